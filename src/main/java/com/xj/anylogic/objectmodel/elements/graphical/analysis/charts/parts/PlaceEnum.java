/*
 * Four legend placements; Legend defaults to SOUTH.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts;

public enum PlaceEnum {
	SOUTH, NORTH, EAST, WEST;
}
