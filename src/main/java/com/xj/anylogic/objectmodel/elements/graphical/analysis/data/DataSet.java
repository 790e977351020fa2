package com.xj.anylogic.objectmodel.elements.graphical.analysis.data;

import java.util.ArrayList;
import java.util.List;

public class DataSet extends AbstractDataElement {
	private long samplesToKeep;
	private List<Object> freezeXAxis = new ArrayList<Object>();

	public long getSamplesToKeep() {
		return samplesToKeep;
	}
	public void setSamplesToKeep(long samplesToKeep) {
		this.samplesToKeep = samplesToKeep;
	}

	public List<Object> getFreezeXAxis() {
		return freezeXAxis;
	}
	public void setFreezeXAxis(List<Object> freezeXAxis) {
		this.freezeXAxis = freezeXAxis;
	}
}
