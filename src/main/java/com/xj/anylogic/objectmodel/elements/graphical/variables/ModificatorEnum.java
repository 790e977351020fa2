/*
 * Modifier kinds for a Parameter, which starts at STATIC.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

public enum ModificatorEnum {
	ACTION, DYNAMIC, STATIC;
}
