package com.xj.anylogic.objectmodel.elements.experiment.paramvariation;

import com.xj.anylogic.objectmodel.elements.experiment.MultipleRunsExperiment;
import java.util.ArrayList;
import java.util.List;

public class ParamVariationExperiment extends MultipleRunsExperiment {
	private List<FreeformParamValue> freeformParamValues = new ArrayList<FreeformParamValue>();
	private List<RangeVariationParamValue> rangeVariationParamValues = new ArrayList<RangeVariationParamValue>();
	private List<Object> replicationProperties = new ArrayList<Object>();
	private int numberOfRuns;
	private boolean useFreeformParameters;

	public List<FreeformParamValue> getFreeformParamValues() {
		return freeformParamValues;
	}
	public void setFreeformParamValues(List<FreeformParamValue> freeformParamValues) {
		this.freeformParamValues = freeformParamValues;
	}

	public List<RangeVariationParamValue> getRangeVariationParamValues() {
		return rangeVariationParamValues;
	}
	public void setRangeVariationParamValues(List<RangeVariationParamValue> rangeVariationParamValues) {
		this.rangeVariationParamValues = rangeVariationParamValues;
	}

	public List<Object> getReplicationProperties() {
		return replicationProperties;
	}
	public void setReplicationProperties(List<Object> replicationProperties) {
		this.replicationProperties = replicationProperties;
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
