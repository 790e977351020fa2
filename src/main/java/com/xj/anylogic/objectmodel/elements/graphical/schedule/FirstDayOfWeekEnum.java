/*
 * Days a schedule's week can start on; MONDAY is Schedule's default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public enum FirstDayOfWeekEnum {
	SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY;
}
