/*
 * Two interpolation choices; AbstractPlot defaults to LINEAR.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression;

public enum InterpolationEnum {
	LINEAR, STEP;
}
