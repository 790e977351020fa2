/*
 * Delimiter choices for a ParameterEditor, which starts at NONE.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

public enum DelimeterType {
	NONE,
	SEPARATOR;
}
