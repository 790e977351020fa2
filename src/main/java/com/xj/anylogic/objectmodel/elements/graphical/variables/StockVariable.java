/*
 * Holds a stock's editable properties: an optional color, the equation style (classic by default),
 * the expression and initial value texts, and width and height. Each is a plain field with a
 * getter and setter and no checks. ModelUtilities.getIdentifiers reads the expression and the
 * initial value to collect the names they refer to.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;

public class StockVariable extends DynamicVariable implements IConnectable {
	/**
	 * Boxed, so it can be null, and it starts null.
	 */
	private Integer color;
	private EquationStyleEnum equationStyle = EquationStyleEnum.classic;
	private String expression;
	/**
	 * Width and height start at 0 until set.
	 */
	private double height;
	private String initialValue;
	private double width;

	public Integer getColor() {
		return color;
	}
	public void setColor(Integer color) {
		this.color = color;
	}

	public EquationStyleEnum getEquationStyle() {
		return equationStyle;
	}
	public void setEquationStyle(EquationStyleEnum equationStyle) {
		this.equationStyle = equationStyle;
	}

	public String getExpression() {
		return expression;
	}
	public void setExpression(String expression) {
		this.expression = expression;
	}

	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
	}

	public String getInitialValue() {
		return initialValue;
	}
	public void setInitialValue(String initialValue) {
		this.initialValue = initialValue;
	}

	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
	}
}
