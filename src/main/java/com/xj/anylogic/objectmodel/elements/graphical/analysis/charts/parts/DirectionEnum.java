/*
 * Four bar directions; Bars defaults to UP.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts;

public enum DirectionEnum {
	UP, DOWN, LEFT, RIGHT;
}
