/*
 * Holds, as strings, the value, bounds, step and suggested value for one parameter, plus how it is
 * varied. The constructor sets everything except suggestedValue. The parameter argument is not
 * stored here.
 */
package com.xj.anylogic.objectmodel.elements.experiment.optimization;

import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;

/**
 * How an optimization treats one parameter of the top-level agent type.
 */
public class OptimizationExperimentParamValue {
	/**
	 * Bounds and step are kept as unparsed text; nothing here checks that min is at most max.
	 */
	private String max;
	private String min;
	private String step;
	/**
	 * Not set by the constructor, so it is null until setSuggestedValue is called.
	 */
	private String suggestedValue;
	private OptimizationParamTypeEnum type;
	private String value;

	/**
	 * parameter is the parameter the value belongs to; the store keys the value by it.
	 */
	public OptimizationExperimentParamValue(Parameter parameter, OptimizationParamTypeEnum type, String value, String min, String max, String step) {
		this.type = type;
		this.value = value;
		this.min = min;
		this.max = max;
		this.step = step;
	}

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
