/*
 * Whether presentation scale comes from the agent type or is given explicitly.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public enum EoPresentationScaleTypeEnum {
	DEFINED_BY_AGENT_TYPE, DEFINED_EXPLICITLY;
}
