/*
 * Four label format choices; the chart classes default to MODEL_TIME.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

public enum LabelFormatEnum {
	MODEL_TIME, DATE, DATE_TIME, CUSTOM;
}
