/*
 * Label placements; Labels uses OUTSIDE for both axes by default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts;

public enum LabelsPositionEnum {
	OUTSIDE, INSIDE, NONE;
}
