package com.xj.anylogic.objectmodel.elements.experiment.paramvariation;

import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;

/**
 * How a parameter variation varies one parameter of the top-level agent type.
 */
public class RangeVariationParamValue {
	private String expression;
	private String from;
	private String step;
	private String to;
	private RangeVariationParamTypeEnum type = RangeVariationParamTypeEnum.RANGE;

	/**
	 * parameter is the parameter the value belongs to; the store keys the value by it.
	 */
	public RangeVariationParamValue(ParamVariationExperiment experiment, Parameter parameter) {
	}

	public String getExpression() {
		return expression;
	}
	public void setExpression(String expression) {
		this.expression = expression;
	}

	public String getFrom() {
		return from;
	}
	public void setFrom(String from) {
		this.from = from;
	}

	public String getStep() {
		return step;
	}
	public void setStep(String step) {
		this.step = step;
	}

	public String getTo() {
		return to;
	}
	public void setTo(String to) {
		this.to = to;
	}

	public RangeVariationParamTypeEnum getType() {
		return type;
	}
	public void setType(RangeVariationParamTypeEnum type) {
		this.type = type;
	}
}
