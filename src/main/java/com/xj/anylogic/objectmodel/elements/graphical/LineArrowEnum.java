/*
 * Arrow styles for a line, with AgentLink starting at NONE.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public enum LineArrowEnum {
	NONE, FILLED, OPEN;
}
