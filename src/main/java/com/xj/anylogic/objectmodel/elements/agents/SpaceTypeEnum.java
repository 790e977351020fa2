/*
 * Four space choices as plain constants. Declaration order fixes each ordinal(), so CONTINUOUS is
 * 0.
 */
package com.xj.anylogic.objectmodel.elements.agents;

public enum SpaceTypeEnum {
	CONTINUOUS, CONTINUOUS_3D, GIS, DISCRETE;
}
