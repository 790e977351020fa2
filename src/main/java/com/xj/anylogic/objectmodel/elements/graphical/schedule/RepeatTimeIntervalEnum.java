/*
 * Units for a schedule's repeat period; WEEK is Schedule's default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public enum RepeatTimeIntervalEnum {
	MILLISECOND, SECOND, MINUTE, HOUR, DAY, WEEK, MONTH, YEAR;
}
