/*
 * Fixed set of five layout choices, as plain constants with no fields or methods.
 */
package com.xj.anylogic.objectmodel.elements.agents;

public enum LayoutTypeEnum {
	ARRANGED, RANDOM, RING, SPRING_MASS, USER_DEF;
}
