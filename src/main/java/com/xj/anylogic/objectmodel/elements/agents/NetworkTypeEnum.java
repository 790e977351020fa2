/*
 * Six network choices as plain constants. They form a different type from the layout constants of
 * the same names.
 */
package com.xj.anylogic.objectmodel.elements.agents;

public enum NetworkTypeEnum {
	DISTANCE_BASED, RANDOM, RING_LATTICE, SCALE_FREE, SMALL_WORLD, USER_DEF;
}
