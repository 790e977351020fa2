package com.xj.anylogic.objectmodel.elements.experiment.paramvariation;

public class RangeVariationParamValue {
	private String expression;
	private String from;
	private String step;
	private String to;
	private RangeVariationParamTypeEnum type;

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
