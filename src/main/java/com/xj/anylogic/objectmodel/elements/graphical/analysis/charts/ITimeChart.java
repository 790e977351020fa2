/*
 * Contract for charts with a time window: get and set access to the window's unit and its movement
 * type.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.TimeoutUnitEnum;

public interface ITimeChart {
	TimeoutUnitEnum getTimeWindowUnits();
	void setTimeWindowUnits(TimeoutUnitEnum timeWindowUnits);
	TimeWindowsMovementTypeEnum getTimeWindowsMovementType();
	void setTimeWindowsMovementType(TimeWindowsMovementTypeEnum timeWindowsMovementType);
}
