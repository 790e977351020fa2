/*
 * Two display choices used by Histogram2D, which defaults to PDF.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

public enum ShowTypeEnum {
	PDF, CDF;
}
