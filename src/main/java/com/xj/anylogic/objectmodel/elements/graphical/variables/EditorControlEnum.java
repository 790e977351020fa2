/*
 * Kinds of editor control a ParameterEditor can use; TEXT_BOX is its default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

public enum EditorControlEnum {
	HYPER_ARRAY_EDITOR, TEXT_BOX, ROTATION_EDITOR, SLOPE_ANGLE_EDITOR, EDITABLE_COMBO;
}
