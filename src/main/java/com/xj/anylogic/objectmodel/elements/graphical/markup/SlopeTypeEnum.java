/*
 * Two ways a slope is given, with BY_ANGLES as the default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public enum SlopeTypeEnum {
	BY_ANGLES, BY_OFFSETS;
}
