/*
 * Table statement describing a key column and a value column, each by name and type text. All four
 * strings start empty rather than null; nothing checks that the types are valid or that the names
 * differ.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

public class KeyValueTable extends TableStatementElement {
	private String keyColumnName = "";
	private String keyColumnType = "";
	private String valueColumnName = "";
	private String valueColumnType = "";

	public String getKeyColumnName() {
		return keyColumnName;
	}
	public void setKeyColumnName(String keyColumnName) {
		this.keyColumnName = keyColumnName;
	}

	public String getKeyColumnType() {
		return keyColumnType;
	}
	public void setKeyColumnType(String keyColumnType) {
		this.keyColumnType = keyColumnType;
	}

	public String getValueColumnName() {
		return valueColumnName;
	}
	public void setValueColumnName(String valueColumnName) {
		this.valueColumnName = valueColumnName;
	}

	public String getValueColumnType() {
		return valueColumnType;
	}
	public void setValueColumnType(String valueColumnType) {
		this.valueColumnType = valueColumnType;
	}
}
