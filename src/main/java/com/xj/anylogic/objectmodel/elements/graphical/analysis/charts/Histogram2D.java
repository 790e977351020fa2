/*
 * Chart extending AbstractChart directly, so it has no data items list; it stores a PDF or CDF
 * display choice and its own colored expression list.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.ColoredExpression;
import java.util.ArrayList;
import java.util.List;

public class Histogram2D extends AbstractChart {
	/**
	 * Defaults to PDF, and the setter accepts null without a check.
	 */
	private ShowTypeEnum showType = ShowTypeEnum.PDF;
	private List<ColoredExpression> histogramDataExpressions = new ArrayList<ColoredExpression>();

	public ShowTypeEnum getShowType() {
		return showType;
	}
	public void setShowType(ShowTypeEnum showType) {
		this.showType = showType;
	}

	public List<ColoredExpression> getHistogramDataExpressions() {
		return histogramDataExpressions;
	}

	public void addHistogramDataExpression(ColoredExpression expression) {
		histogramDataExpressions.add(expression);
	}
}
