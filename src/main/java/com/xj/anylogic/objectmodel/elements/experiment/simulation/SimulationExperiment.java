/*
 * Holds the settings of a single simulation experiment: a list of parameter name-value pairs plus
 * presentation and model-time properties. The constructor installs a
 * SimulationExperimentPresentationProperties, which getPresentationProperties casts back, and
 * plain base model-time properties.
 */
package com.xj.anylogic.objectmodel.elements.experiment.simulation;

import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.ExperimentModelTimeProperties;
import java.util.ArrayList;
import java.util.List;

public class SimulationExperiment extends Experiment {
	private List<ParamNameValue> parametersNamesAndValues = new ArrayList<ParamNameValue>();

	public SimulationExperiment() {
		// Set here so the covariant getter's cast holds, because installing another presentation
		// type later makes it throw ClassCastException.
		setPresentationProperties(new SimulationExperimentPresentationProperties());
		setModelTimeProperties(new ExperimentModelTimeProperties());
	}

	@Override
	public SimulationExperimentPresentationProperties getPresentationProperties() {
		return (SimulationExperimentPresentationProperties) super.getPresentationProperties();
	}

	public List<ParamNameValue> getParametersNamesAndValues() {
		return parametersNamesAndValues;
	}
	/**
	 * Stores the given list itself, replacing the one made at construction, and a null list is
	 * stored as is.
	 */
	public void setParametersNamesAndValues(List<ParamNameValue> parametersNamesAndValues) {
		this.parametersNamesAndValues = parametersNamesAndValues;
	}
}
