package com.xj.anylogic.objectmodel.elements.experiment.paramvariation;

public class FreeformParamValue {
	private String expression;

	public String getExpression() {
		return expression;
	}
	public void setExpression(String expression) {
		this.expression = expression;
	}
}
