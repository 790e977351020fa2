/*
 * Four light kinds; Light3D starts with POINT, the first constant.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public enum LightTypeEnum {
	POINT, DIRECTIONAL, SPOT, AMBIENT;
}
