/*
 * Plot with a horizontal scale that mirrors the inherited vertical one, a type plus from and to
 * texts, and a count of samples to keep.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.scale.ScaleTypeEnum;

public class Plot extends AbstractPlot {
	private String horScaleFromExpression;
	private String horScaleToExpression;
	/**
	 * Starts AUTO, while both horizontal bound texts start null.
	 */
	private ScaleTypeEnum horScaleType = ScaleTypeEnum.AUTO;
	/**
	 * A long that starts at 0 and accepts any value, negatives included; this class applies no
	 * limit.
	 */
	private long samplesToKeep;

	public String getHorScaleFromExpression() {
		return horScaleFromExpression;
	}
	public void setHorScaleFromExpression(String horScaleFromExpression) {
		this.horScaleFromExpression = horScaleFromExpression;
	}

	public String getHorScaleToExpression() {
		return horScaleToExpression;
	}
	public void setHorScaleToExpression(String horScaleToExpression) {
		this.horScaleToExpression = horScaleToExpression;
	}

	public ScaleTypeEnum getHorScaleType() {
		return horScaleType;
	}
	public void setHorScaleType(ScaleTypeEnum horScaleType) {
		this.horScaleType = horScaleType;
	}

	public long getSamplesToKeep() {
		return samplesToKeep;
	}
	public void setSamplesToKeep(long samplesToKeep) {
		this.samplesToKeep = samplesToKeep;
	}
}
