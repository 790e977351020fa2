/*
 * The four trigger kinds a Transition can hold; Transition starts at timeout.
 */
package com.xj.anylogic.objectmodel.elements.graphical.statechart;

public enum TriggerEnum {
	condition, message, rate, timeout;
}
