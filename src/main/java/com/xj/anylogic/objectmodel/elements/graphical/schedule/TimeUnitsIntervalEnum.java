/*
 * Time units for a schedule; HOUR is Schedule's default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public enum TimeUnitsIntervalEnum {
	MILLISECOND, SECOND, MINUTE, HOUR, DAY, WEEK, MONTH, YEAR;
}
