/*
 * Comparisons a HideCondition can use; EQUAL is the field default there.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

public enum OperationEnum {
	EQUAL, NOT_EQUAL;
}
