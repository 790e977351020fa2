/*
 * Expression with a nullable color, a title, and a second expression text that has its own
 * separate flag.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression;

import com.xj.anylogic.objectmodel.elements.Expression;

public class ColoredExpression extends Expression {
	private Integer color;
	private String expression2;
	private boolean expression2Flag;
	private String title;

	public Integer getColor() {
		return color;
	}
	public void setColor(Integer color) {
		this.color = color;
	}

	public String getExpression2() {
		return expression2;
	}
	public void setExpression2(String expression2) {
		this.expression2 = expression2;
	}

	public boolean isExpression2() {
		return expression2Flag;
	}
	/**
	 * Overloads setExpression2(String): a boolean argument sets the flag read by isExpression2,
	 * not the text read by getExpression2.
	 */
	public void setExpression2(boolean expression2Flag) {
		this.expression2Flag = expression2Flag;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
