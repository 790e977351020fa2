/*
 * Time units for a timeout, from millisecond up to year.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public enum TimeoutUnitEnum {
	MILLISECOND, SECOND, MINUTE, HOUR, DAY, WEEK, MONTH, YEAR;
}
