/*
 * Two constants, SHAPE_DRAW_2D and SHAPE_DRAW_2D3D, in that ordinal order.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public enum ShapeDrawModeEnum {
	SHAPE_DRAW_2D, SHAPE_DRAW_2D3D;
}
