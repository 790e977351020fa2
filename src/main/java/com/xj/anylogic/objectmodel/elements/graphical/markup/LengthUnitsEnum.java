/*
 * Eight length units, with METER as the Scale default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public enum LengthUnitsEnum {
	METER, KILOMETER, CENTIMETER, MILLIMETER, MILE, YARD, FOOT, INCH;
}
