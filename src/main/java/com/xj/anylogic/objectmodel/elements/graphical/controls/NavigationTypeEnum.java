/*
 * Three navigation levels, with FULL as the Window3D default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.controls;

public enum NavigationTypeEnum {
	FULL, LIMITED, NONE;
}
