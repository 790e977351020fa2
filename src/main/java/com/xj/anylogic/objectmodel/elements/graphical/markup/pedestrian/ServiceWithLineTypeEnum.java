/*
 * Service forms for ServiceWithLine: LINEAR, its default, or POINT.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

public enum ServiceWithLineTypeEnum {
	LINEAR, POINT;
}
