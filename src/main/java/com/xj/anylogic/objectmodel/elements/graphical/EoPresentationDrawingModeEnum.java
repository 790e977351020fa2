/*
 * Whether presentation sits at the agent's position or offset from it.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public enum EoPresentationDrawingModeEnum {
	AGENT_CURRENT_POSITION, POSITION_WITH_OFFSET;
}
