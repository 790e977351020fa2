/*
 * Colored expression for plot datasets, adding a horizontal axis text, a line width, a point style
 * and a back reference to its plot.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractPlot;

public class PlotExpression extends ColoredExpression {
	/**
	 * Empty text by default, not null.
	 */
	private String horizontalAxisExpression = "";
	private int lineWidth;
	private PointStyleEnum pointStyle = PointStyleEnum.SQUARE;
	/**
	 * Set by AbstractPlot.addDatasetExpression. It stays null until the expression is added that
	 * way, and it is replaced if the expression is added to another plot.
	 */
	private AbstractPlot parent;

	public String getHorizontalAxisExpression() {
		return horizontalAxisExpression;
	}
	public void setHorizontalAxisExpression(String horizontalAxisExpression) {
		this.horizontalAxisExpression = horizontalAxisExpression;
	}

	public int getLineWidth() {
		return lineWidth;
	}
	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
	}

	public PointStyleEnum getPointStyle() {
		return pointStyle;
	}
	public void setPointStyle(PointStyleEnum pointStyle) {
		this.pointStyle = pointStyle;
	}


	public AbstractPlot getParent() {
		return parent;
	}
	public void setParent(AbstractPlot parent) {
		this.parent = parent;
	}
}
