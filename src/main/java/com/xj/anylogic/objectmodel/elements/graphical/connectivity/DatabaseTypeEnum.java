/*
 * Database kinds for Database elements, whose default is MS_ACCESS.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

public enum DatabaseTypeEnum {
	MS_ACCESS, MS_EXCEL, MS_SQL_SERVER, MYSQL, ORACLE, OTHER;
}
