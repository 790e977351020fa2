/*
 * Ordinary chart that keeps its own list of histogram expressions, separate from the data items
 * inherited from AbstractOrdinaryChart. It also holds Bars settings and three display flags.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.HistogramExpression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.Bars;
import java.util.ArrayList;
import java.util.List;

public class Histogram extends AbstractOrdinaryChart {
	private Bars bars = new Bars();
	/**
	 * All three display flags start false.
	 */
	private boolean showCDF;
	private boolean showMean;
	private boolean showPDF;
	/**
	 * Distinct from getDataItems: addHistogramDataExpression fills only this list, and this class
	 * never merges the two.
	 */
	private List<HistogramExpression> histogramDataExpressions = new ArrayList<HistogramExpression>();

	public Bars getBars() {
		return bars;
	}

	public boolean isShowCDF() {
		return showCDF;
	}
	public void setShowCDF(boolean showCDF) {
		this.showCDF = showCDF;
	}

	public boolean isShowMean() {
		return showMean;
	}
	public void setShowMean(boolean showMean) {
		this.showMean = showMean;
	}

	public boolean isShowPDF() {
		return showPDF;
	}
	public void setShowPDF(boolean showPDF) {
		this.showPDF = showPDF;
	}

	public List<HistogramExpression> getHistogramDataExpressions() {
		return histogramDataExpressions;
	}

	public void addHistogramDataExpression(HistogramExpression expression) {
		// Appends without checks, so null and duplicates are kept.
		histogramDataExpressions.add(expression);
	}
}
