/*
 * Schedule value kinds: ON_OFF, the default, INTEGER or REAL.
 */
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public enum ValueTypeEnum {
	ON_OFF, INTEGER, REAL;
}
