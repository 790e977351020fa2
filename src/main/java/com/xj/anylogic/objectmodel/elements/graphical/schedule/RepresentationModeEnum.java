/*
 * Schedule display modes: CALENDAR, the default, or MODEL_TIME.
 */
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public enum RepresentationModeEnum {
	CALENDAR, MODEL_TIME;
}
