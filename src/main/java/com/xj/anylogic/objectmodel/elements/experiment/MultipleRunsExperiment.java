/*
 * Abstract layer between Experiment and experiments that run the model many times. It adds code
 * texts for after each iteration and after the whole experiment, plus a switch for parallel
 * evaluation. OptimizationExperiment builds on it.
 */
package com.xj.anylogic.objectmodel.elements.experiment;

import com.xj.anylogic.util.CodeField;

public abstract class MultipleRunsExperiment extends Experiment {
	@CodeField
	private String afterExperimentCode;
	@CodeField
	private String afterIterationCode;
	/**
	 * Starts false, Java's default for a boolean field.
	 */
	private boolean allowParallelEvaluations;

	public String getAfterExperimentCode() {
		return afterExperimentCode;
	}
	public void setAfterExperimentCode(String afterExperimentCode) {
		this.afterExperimentCode = afterExperimentCode;
	}

	public String getAfterIterationCode() {
		return afterIterationCode;
	}
	public void setAfterIterationCode(String afterIterationCode) {
		this.afterIterationCode = afterIterationCode;
	}

	public boolean getAllowParallelEvaluations() {
		return allowParallelEvaluations;
	}
	public void setAllowParallelEvaluations(boolean allowParallelEvaluations) {
		this.allowParallelEvaluations = allowParallelEvaluations;
	}
}
