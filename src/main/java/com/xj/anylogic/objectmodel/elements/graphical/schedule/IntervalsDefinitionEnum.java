/*
 * Ways to define intervals: start and end, or start and duration.
 */
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public enum IntervalsDefinitionEnum {
	START_END, START_DURATION;
}
