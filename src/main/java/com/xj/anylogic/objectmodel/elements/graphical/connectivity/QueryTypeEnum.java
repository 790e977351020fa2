/*
 * Query kinds, SQL statement or table; Query defaults to SQL.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

public enum QueryTypeEnum {
	SQL, TABLE;
}
