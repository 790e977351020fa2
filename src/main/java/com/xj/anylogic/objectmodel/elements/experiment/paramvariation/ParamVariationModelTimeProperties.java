/*
 * Extends the shared model-time settings of an experiment with a list of stop conditions, which
 * are appended one at a time in call order.
 */
package com.xj.anylogic.objectmodel.elements.experiment.paramvariation;

import com.xj.anylogic.objectmodel.elements.experiment.ConditionBase;
import com.xj.anylogic.objectmodel.elements.experiment.ExperimentModelTimeProperties;
import java.util.ArrayList;
import java.util.List;

public class ParamVariationModelTimeProperties extends ExperimentModelTimeProperties {
	private final List<ConditionBase> stopConditions = new ArrayList<ConditionBase>();

	public void addStopCondition(ConditionBase condition) {
		stopConditions.add(condition);
	}

	/**
	 * Returns the live list, so changes made through it are seen by every later caller.
	 */
	public List<ConditionBase> getStopConditions() {
		return stopConditions;
	}
}
