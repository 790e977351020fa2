/*
 * Two direction kinds, with BIDIRECTIONAL as the Path default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public enum PathTypeEnum {
	BIDIRECTIONAL, UNIDIRECTIONAL;
}
