package com.xj.anylogic.objectmodel.elements.experiment.compareruns;

import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import java.util.ArrayList;
import java.util.List;

public class CompareRunsExperiment extends Experiment {
	private List<Object> parametersNamesAndValues = new ArrayList<Object>();

	public List<Object> getParametersNamesAndValues() {
		return parametersNamesAndValues;
	}
	public void setParametersNamesAndValues(List<Object> parametersNamesAndValues) {
		this.parametersNamesAndValues = parametersNamesAndValues;
	}
}
