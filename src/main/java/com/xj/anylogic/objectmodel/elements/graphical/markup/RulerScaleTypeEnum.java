/*
 * Two ways a ruler scale is set, with DEFINED_GRAPHICALLY as the default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public enum RulerScaleTypeEnum {
	DEFINED_GRAPHICALLY, DEFINED_EXPLICITLY;
}
