/*
 * Eight time units in increasing size, from MILLISECOND to YEAR, with no conversion factors
 * attached.
 */
package com.xj.anylogic.objectmodel.elements.experiment;

public enum ModelTimeUnitEnum {
	MILLISECOND, SECOND, MINUTE, HOUR, DAY, WEEK, MONTH, YEAR;
}
