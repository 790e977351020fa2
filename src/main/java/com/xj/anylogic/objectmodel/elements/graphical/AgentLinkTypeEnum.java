/*
 * Whether an agent link holds many links or a single one, with AgentLink defaulting to many.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public enum AgentLinkTypeEnum {
	COLLECTION_OF_LINKS, SINGLE_LINK;
}
