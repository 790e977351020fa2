/*
 * Schedule representations: WEEK, the default, or CUSTOM.
 */
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public enum RepresentationTypeEnum {
	WEEK, CUSTOM;
}
