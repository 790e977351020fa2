/*
 * Out-of-range behaviours a TableFunction can hold; ERROR is its default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.tablefunction;

public enum OutOfRangeBehaviourEnum {
	CUSTOM, ERROR, NEAREST, REPEATING;
}
