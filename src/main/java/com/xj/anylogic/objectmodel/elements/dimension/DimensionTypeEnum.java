/*
 * Two lower-case dimension kinds; each Dimension keeps one of them as its type.
 */
package com.xj.anylogic.objectmodel.elements.dimension;

public enum DimensionTypeEnum {
	enumeration, range;
}
