/*
 * Abstract base for Insert, Update, Query and KeyValueTable, holding a database code and a table
 * name. The database code is marked @CodeField; the table name is not, and it starts null.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.util.CodeField;

public abstract class TableStatementElement extends AbstractGraphicalElement {
	@CodeField
	private String databaseCode;
	private String tableName;

	public String getDatabaseCode() {
		return databaseCode;
	}
	public void setDatabaseCode(String databaseCode) {
		this.databaseCode = databaseCode;
	}

	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
}
