package com.xj.anylogic.objectmodel.elements.experiment.optimization;

import com.xj.anylogic.objectmodel.elements.experiment.MultipleRunsExperiment;
import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class OptimizationExperiment extends MultipleRunsExperiment {
	private String parameterValuesStore;
	private List<Object> replicationProperties = new ArrayList<Object>();
	private ObjectiveEnum objective;
	@CodeField
	private String objectiveFunctionCode;

	public String getParameterValuesStore() {
		return parameterValuesStore;
	}
	public void setParameterValuesStore(String parameterValuesStore) {
		this.parameterValuesStore = parameterValuesStore;
	}

	public List<Object> getReplicationProperties() {
		return replicationProperties;
	}
	public void setReplicationProperties(List<Object> replicationProperties) {
		this.replicationProperties = replicationProperties;
	}

	public ObjectiveEnum getObjective() {
		return objective;
	}
	public void setObjective(ObjectiveEnum objective) {
		this.objective = objective;
	}

	public String getObjectiveFunctionCode() {
		return objectiveFunctionCode;
	}
	public void setObjectiveFunctionCode(String objectiveFunctionCode) {
		this.objectiveFunctionCode = objectiveFunctionCode;
	}
}
