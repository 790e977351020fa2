package com.xj.anylogic.objectmodel.elements.experiment.optimization;

public class OptimizationExperimentParamValue {
	private String max;
	private String min;
	private String step;
	private String suggestedValue;
	private OptimizationParamTypeEnum type;
	private String value;

	public String getMax() {
		return max;
	}
	public void setMax(String max) {
		this.max = max;
	}

	public String getMin() {
		return min;
	}
	public void setMin(String min) {
		this.min = min;
	}

	public String getStep() {
		return step;
	}
	public void setStep(String step) {
		this.step = step;
	}

	public String getSuggestedValue() {
		return suggestedValue;
	}
	public void setSuggestedValue(String suggestedValue) {
		this.suggestedValue = suggestedValue;
	}

	public OptimizationParamTypeEnum getType() {
		return type;
	}
	public void setType(OptimizationParamTypeEnum type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
