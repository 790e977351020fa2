/*
 * Alignment choices: center, left or right.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public enum AlignmentEnum {
	CENTER, LEFT, RIGHT;
}
