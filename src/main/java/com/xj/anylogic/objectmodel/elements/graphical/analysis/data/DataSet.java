package com.xj.anylogic.objectmodel.elements.graphical.analysis.data;

/**
 * Keeps the last samples of a pair of values (x, y).
 */
public class DataSet extends AxisDataElement {
	private long samplesToKeep;

	public long getSamplesToKeep() {
		return samplesToKeep;
	}
	public void setSamplesToKeep(long samplesToKeep) {
		this.samplesToKeep = samplesToKeep;
	}
}
