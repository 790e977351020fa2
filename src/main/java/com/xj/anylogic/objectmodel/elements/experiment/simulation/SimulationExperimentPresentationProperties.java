/*
 * Adds an execution mode and a real-time scale to the shared presentation settings, and starts
 * them at scaled real time with a scale of 1.0.
 */
package com.xj.anylogic.objectmodel.elements.experiment.simulation;

import com.xj.anylogic.objectmodel.elements.experiment.ExperimentPresentationProperties;

public class SimulationExperimentPresentationProperties extends ExperimentPresentationProperties {
	private ExecutionModeEnum executionMode = ExecutionModeEnum.realTimeScaled;
	/**
	 * The setter does no range check, so zero or negative values are stored as given.
	 */
	private double realTimeScale = 1.0;

	public ExecutionModeEnum getExecutionMode() {
		return executionMode;
	}
	public void setExecutionMode(ExecutionModeEnum executionMode) {
		this.executionMode = executionMode;
	}

	public double getRealTimeScale() {
		return realTimeScale;
	}
	public void setRealTimeScale(double realTimeScale) {
		this.realTimeScale = realTimeScale;
	}
}
