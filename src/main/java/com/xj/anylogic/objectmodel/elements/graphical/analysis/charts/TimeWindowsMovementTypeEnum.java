/*
 * Two movement choices; each time chart defaults to MOVEMENT_WITH_TIME.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

public enum TimeWindowsMovementTypeEnum {
	MOVEMENT_WITH_DATA, MOVEMENT_WITH_TIME;
}
