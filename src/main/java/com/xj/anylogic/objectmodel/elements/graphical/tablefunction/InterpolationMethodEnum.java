/*
 * Interpolation methods a TableFunction can hold; LINEAR is its default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.tablefunction;

public enum InterpolationMethodEnum {
	LINEAR, NONE, SPLINE, STEP;
}
