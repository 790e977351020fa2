/*
 * An experiment that carries a list of parameter names with values. On construction it installs
 * its own presentation type and a plain model-time object.
 */
package com.xj.anylogic.objectmodel.elements.experiment.compareruns;

import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.ExperimentModelTimeProperties;
import java.util.ArrayList;
import java.util.List;

public class CompareRunsExperiment extends Experiment {
	/**
	 * Starts as an empty list. The setter replaces the list itself, and the getter returns the
	 * live list.
	 */
	private List<ParamNameValue> parametersNamesAndValues = new ArrayList<ParamNameValue>();

	public CompareRunsExperiment() {
		setPresentationProperties(new CompareRunsPresentationProperties());
		setModelTimeProperties(new ExperimentModelTimeProperties());
	}

	public List<ParamNameValue> getParametersNamesAndValues() {
		return parametersNamesAndValues;
	}
	public void setParametersNamesAndValues(List<ParamNameValue> parametersNamesAndValues) {
		this.parametersNamesAndValues = parametersNamesAndValues;
	}
}
