package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import java.util.ArrayList;
import java.util.List;

public class Histogram2D extends AbstractChart {
	private ShowTypeEnum showType;
	private List<Object> histogramDataExpressions = new ArrayList<Object>();

	public ShowTypeEnum getShowType() {
		return showType;
	}
	public void setShowType(ShowTypeEnum showType) {
		this.showType = showType;
	}

	public List<Object> getHistogramDataExpressions() {
		return histogramDataExpressions;
	}
	public void setHistogramDataExpressions(List<Object> histogramDataExpressions) {
		this.histogramDataExpressions = histogramDataExpressions;
	}
}
