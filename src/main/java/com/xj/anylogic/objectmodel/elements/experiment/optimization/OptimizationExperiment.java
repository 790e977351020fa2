/*
 * An optimization experiment. It holds per-parameter settings in a ParameterValuesStore, along
 * with replication settings, ordered constraints and requirements, an objective direction and
 * objective code. Its constructor installs optimization-specific presentation and model-time
 * objects, and getModelTimeProperties depends on that.
 */
package com.xj.anylogic.objectmodel.elements.experiment.optimization;

import com.xj.anylogic.objectmodel.elements.experiment.MultipleRunsExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.ParameterValuesStore;
import com.xj.anylogic.objectmodel.elements.experiment.ReplicationProperties;
import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class OptimizationExperiment extends MultipleRunsExperiment {
	/**
	 * A parameter looked up by id before any value is set gets a CONTINUOUS value with empty
	 * value, min, max and step strings, which is stored at that first lookup.
	 */
	private final ParameterValuesStore<OptimizationExperimentParamValue> parameterValuesStore = new ParameterValuesStore<OptimizationExperimentParamValue>(
			this, p -> new OptimizationExperimentParamValue(p, OptimizationParamTypeEnum.CONTINUOUS, "", "", "", ""));
	private final ReplicationProperties replicationProperties = new ReplicationProperties();
	private final List<Constraint> constraints = new ArrayList<Constraint>();
	private final List<Requirement> requirements = new ArrayList<Requirement>();
	/**
	 * Has no default, so it is null until setObjective is called.
	 */
	private ObjectiveEnum objective;
	@CodeField
	private String objectiveFunctionCode;

	public OptimizationExperiment() {
		setPresentationProperties(new OptimizationExperimentPresentationProperties());
		setModelTimeProperties(new OptimizationModelTimeProperties());
	}

	@Override
	public OptimizationModelTimeProperties getModelTimeProperties() {
		// The cast holds because the constructor installs OptimizationModelTimeProperties. After
		// setModelTimeProperties stores a plain parent instance, this throws ClassCastException.
		return (OptimizationModelTimeProperties) super.getModelTimeProperties();
	}

	public ParameterValuesStore<OptimizationExperimentParamValue> getParameterValuesStore() {
		return parameterValuesStore;
	}

	public ReplicationProperties getReplicationProperties() {
		return replicationProperties;
	}

	/**
	 * Appends without checking for duplicates and keeps the order of addition.
	 */
	public void addConstraint(Constraint constraint) {
		constraints.add(constraint);
	}

	public List<Constraint> getConstraints() {
		return constraints;
	}

	public void addRequirement(Requirement requirement) {
		requirements.add(requirement);
	}

	public List<Requirement> getRequirements() {
		return requirements;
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
