/*
 * Angle units a ParameterEditor can use; it defaults to DEGREES.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

public enum AngleUnits {
	DEGREES, RADIANS;
}
