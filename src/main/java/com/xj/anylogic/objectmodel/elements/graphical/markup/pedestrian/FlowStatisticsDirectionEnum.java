/*
 * Direction choices for flow statistics: forward, backward or both.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

public enum FlowStatisticsDirectionEnum {
	FORWARD, BACKWARD, BOTH;
}
