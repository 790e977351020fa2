package com.xj.anylogic.objectmodel.elements.graphical.shapes;

/**
 * Three scaling modes for ViewArea, which starts with NO_SCALING.
 */
public enum ViewAreaScalingEnum {
	NO_SCALING, FIT_TO_WINDOW, STRETCH_TO_WINDOW;
}
