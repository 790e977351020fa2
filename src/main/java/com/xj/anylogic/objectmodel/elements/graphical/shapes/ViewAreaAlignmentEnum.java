package com.xj.anylogic.objectmodel.elements.graphical.shapes;

/**
 * Nine anchor positions on a 3x3 grid; ViewArea defaults to TOP_LEFT.
 */
public enum ViewAreaAlignmentEnum {
	TOP_LEFT, TOP, TOP_RIGHT, LEFT, CENTER, RIGHT, BOTTOM_LEFT, BOTTOM, BOTTOM_RIGHT;
}
