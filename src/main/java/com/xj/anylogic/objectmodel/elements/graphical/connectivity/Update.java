/*
 * Table statement with a key column name and an ordered list of MappingTable entries.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import java.util.ArrayList;
import java.util.List;

public class Update extends TableStatementElement {
	private String keyColumn = "";
	/**
	 * Final, appended to by addMappingTable, and exposed live by its getter.
	 */
	private final List<MappingTable> mappingTables = new ArrayList<MappingTable>();

	public String getKeyColumn() {
		return keyColumn;
	}
	public void setKeyColumn(String keyColumn) {
		this.keyColumn = keyColumn;
	}

	public List<MappingTable> getMappingTables() {
		return mappingTables;
	}
	public void addMappingTable(MappingTable mappingTable) {
		mappingTables.add(mappingTable);
	}
}
