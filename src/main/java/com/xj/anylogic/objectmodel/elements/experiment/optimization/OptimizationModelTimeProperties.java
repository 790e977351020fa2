package com.xj.anylogic.objectmodel.elements.experiment.optimization;

import com.xj.anylogic.objectmodel.elements.experiment.ExperimentModelTimeProperties;

public class OptimizationModelTimeProperties extends ExperimentModelTimeProperties {
	private Boolean automaticStop;
	private int iterationCount;
	private Boolean stopAfterIterationCount;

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
