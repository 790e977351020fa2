/*
 * Two constants naming the metric and imperial systems of measurement.
 */
package com.xj.anylogic.objectmodel.elements;

public enum SystemOfMeasurementEnum {
	METRIC, IMPERIAL;
}
