package com.xj.anylogic.objectmodel.elements.experiment.paramvariation;

import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;

/**
 * The expression a freeform parameter variation gives one parameter of the top-level agent type.
 */
public class FreeformParamValue {
	private String expression;

	/**
	 * parameter is the parameter the value belongs to; the store keys the value by it.
	 */
	public FreeformParamValue(ParamVariationExperiment experiment, Parameter parameter, String expression) {
		this.expression = expression;
	}

	public String getExpression() {
		return expression;
	}
	public void setExpression(String expression) {
		this.expression = expression;
	}
}
