/*
 * How a message Transition filters messages; Transition.filterType holds this value.
 */
package com.xj.anylogic.objectmodel.elements.graphical.statechart;

public enum MessageFilterTypeEnum {
	equalsTo, unconditionally;
}
