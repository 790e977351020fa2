/*
 * Holds the settings of an experiment that runs the model several times with varied parameter
 * values. It keeps two per-parameter stores side by side, one of freeform values and one of range
 * variations. Each store is given a factory lambda that builds an entry bound to this experiment
 * for a given parameter. A run count and a boolean freeform flag sit alongside the stores, and the
 * constructor installs the subtype property objects that the overridden getter casts back.
 */
package com.xj.anylogic.objectmodel.elements.experiment.paramvariation;

import com.xj.anylogic.objectmodel.elements.experiment.MultipleRunsExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.ParameterValuesStore;

public class ParamVariationExperiment extends MultipleRunsExperiment {
	/**
	 * The factory builds each freeform entry with null as its third constructor argument.
	 */
	private final ParameterValuesStore<FreeformParamValue> freeformParamValues = new ParameterValuesStore<FreeformParamValue>(
			this, p -> new FreeformParamValue(this, p, null));
	private final ParameterValuesStore<RangeVariationParamValue> rangeVariationParamValues = new ParameterValuesStore<RangeVariationParamValue>(
			this, p -> new RangeVariationParamValue(this, p));
	private final ParamVariationReplicationProperties replicationProperties = new ParamVariationReplicationProperties();
	/**
	 * Defaults to 0, and the setter stores any int without a range check.
	 */
	private int numberOfRuns;
	private boolean useFreeformParameters;

	public ParamVariationExperiment() {
		// Both property objects are set here, so the cast in getModelTimeProperties holds for a
		// new experiment. Installing another model-time type later would make that cast throw
		// ClassCastException.
		setPresentationProperties(new ParamVariationPresentationProperties());
		setModelTimeProperties(new ParamVariationModelTimeProperties());
	}

	@Override
	public ParamVariationModelTimeProperties getModelTimeProperties() {
		return (ParamVariationModelTimeProperties) super.getModelTimeProperties();
	}

	public ParameterValuesStore<FreeformParamValue> getFreeformParamValues() {
		return freeformParamValues;
	}

	public ParameterValuesStore<RangeVariationParamValue> getRangeVariationParamValues() {
		return rangeVariationParamValues;
	}

	public ParamVariationReplicationProperties getReplicationProperties() {
		return replicationProperties;
	}

	public int getNumberOfRuns() {
		return numberOfRuns;
	}
	public void setNumberOfRuns(int numberOfRuns) {
		this.numberOfRuns = numberOfRuns;
	}

	public boolean isUseFreeformParameters() {
		return useFreeformParameters;
	}
	public void setUseFreeformParameters(boolean useFreeformParameters) {
		this.useFreeformParameters = useFreeformParameters;
	}
}
