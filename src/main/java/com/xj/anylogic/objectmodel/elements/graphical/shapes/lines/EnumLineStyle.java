package com.xj.anylogic.objectmodel.elements.graphical.shapes.lines;

/**
 * Three line style constants; SOLID has ordinal 0.
 */
public enum EnumLineStyle {
	SOLID, DOTTED, DASHED;
}
