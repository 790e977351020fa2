package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression;

import com.xj.anylogic.objectmodel.elements.Expression;

public class ColoredExpression extends Expression {
	private Integer color;
	private boolean expression2;
	private String title;

	public Integer getColor() {
		return color;
	}
	public void setColor(Integer color) {
		this.color = color;
	}

	public boolean getExpression2() {
		return expression2;
	}
	public boolean isExpression2() {
		return expression2;
	}
	public void setExpression2(boolean expression2) {
		this.expression2 = expression2;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
