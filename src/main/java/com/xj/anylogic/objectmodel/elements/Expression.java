/*
 * A mutable holder for one expression string, null until set.
 */
package com.xj.anylogic.objectmodel.elements;

public class Expression {
	private String expression;

	public String getExpression() {
		return expression;
	}
	public void setExpression(String expression) {
		this.expression = expression;
	}
}
