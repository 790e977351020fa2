/*
 * Three trigger kinds, with timeout as the Event default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.event;

public enum EventTriggerTypeEnum {
	timeout, rate, condition;
}
