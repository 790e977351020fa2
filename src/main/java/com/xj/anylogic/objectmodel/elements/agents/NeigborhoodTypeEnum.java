/*
 * Two neighborhood choices, EUCLIDIAN and MOORE, as plain constants with no fields or methods.
 */
package com.xj.anylogic.objectmodel.elements.agents;

public enum NeigborhoodTypeEnum {
	EUCLIDIAN, MOORE;
}
