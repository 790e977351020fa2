/*
 * Extends the common time settings with stopping settings for optimization: an iteration count,
 * whether to stop after it, whether to stop automatically, and an ordered list of extra stop
 * conditions.
 */
package com.xj.anylogic.objectmodel.elements.experiment.optimization;

import com.xj.anylogic.objectmodel.elements.experiment.ConditionBase;
import com.xj.anylogic.objectmodel.elements.experiment.ExperimentModelTimeProperties;
import java.util.ArrayList;
import java.util.List;

public class OptimizationModelTimeProperties extends ExperimentModelTimeProperties {
	private Boolean automaticStop = Boolean.FALSE;
	/**
	 * Defaults are 500 iterations, with stopping after them on and automatic stop off.
	 */
	private int iterationCount = 500;
	private Boolean stopAfterIterationCount = Boolean.TRUE;
	private final List<ConditionBase> stopConditions = new ArrayList<ConditionBase>();

	/**
	 * Appends in order and allows duplicates. getStopConditions returns the live list.
	 */
	public void addStopCondition(ConditionBase condition) {
		stopConditions.add(condition);
	}

	public List<ConditionBase> getStopConditions() {
		return stopConditions;
	}

	public Boolean getAutomaticStop() {
		return automaticStop;
	}
	public void setAutomaticStop(Boolean automaticStop) {
		this.automaticStop = automaticStop;
	}

	public int getIterationCount() {
		return iterationCount;
	}
	public void setIterationCount(int iterationCount) {
		this.iterationCount = iterationCount;
	}

	public Boolean getStopAfterIterationCount() {
		return stopAfterIterationCount;
	}
	public void setStopAfterIterationCount(Boolean stopAfterIterationCount) {
		this.stopAfterIterationCount = stopAfterIterationCount;
	}
}
