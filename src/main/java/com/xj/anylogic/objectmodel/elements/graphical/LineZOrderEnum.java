/*
 * Whether link lines draw under or above agents, under by default.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public enum LineZOrderEnum {
	UNDER_AGENTS, ABOVE_AGENTS;
}
