/*
 * Where an arrow sits on a line, with AgentLink defaulting to END.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public enum LineArrowPositionEnum {
	END, MIDDLE;
}
