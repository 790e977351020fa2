package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import java.util.ArrayList;
import java.util.List;

public class Histogram extends AbstractChart {
	private List<Object> bars = new ArrayList<Object>();
	private boolean showCDF;
	private boolean showMean;
	private boolean showPDF;
	private List<Object> histogramDataExpressions = new ArrayList<Object>();

	public List<Object> getBars() {
		return bars;
	}
	public void setBars(List<Object> bars) {
		this.bars = bars;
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

	public List<Object> getHistogramDataExpressions() {
		return histogramDataExpressions;
	}
	public void setHistogramDataExpressions(List<Object> histogramDataExpressions) {
		this.histogramDataExpressions = histogramDataExpressions;
	}
}
