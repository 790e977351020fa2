package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression;

import com.xj.anylogic.objectmodel.elements.Expression;

public class PlotExpression extends Expression {
	private String horizontalAxisExpression;
	private int lineWidth;
	private PointStyleEnum pointStyle;
	private String title;
	private String parent;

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

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public String getParent() {
		return parent;
	}
	public void setParent(String parent) {
		this.parent = parent;
	}
}
