/*
 * Lists two equation styles, classic and custom, with no other members.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

public enum EquationStyleEnum {
	classic, custom;
}
