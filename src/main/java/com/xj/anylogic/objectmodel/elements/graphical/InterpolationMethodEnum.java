/*
 * Four interpolation methods, with CustomDistribution starting at LINEAR.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public enum InterpolationMethodEnum {
	LINEAR, NONE, SPLINE, STEP;
}
