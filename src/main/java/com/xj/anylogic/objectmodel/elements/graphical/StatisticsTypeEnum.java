/*
 * Ways a statistic combines values, with StatisticsItem defaulting to SUM.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public enum StatisticsTypeEnum {
	SUM, COUNT, AVERAGE, MIN, MAX;
}
