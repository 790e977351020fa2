/*
 * Orders in which three axes can be applied: all six permutations.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public enum AxisOrderEnum {
	XYZ, XZY, YXZ, YZX, ZXY, ZYX;
}
