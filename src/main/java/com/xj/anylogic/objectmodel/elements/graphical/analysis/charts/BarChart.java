/*
 * Ordinary chart with its own Bars settings object and a single value scale, given by a type and
 * two bound expressions.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.Bars;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.scale.ScaleTypeEnum;

public class BarChart extends AbstractOrdinaryChart {
	/**
	 * Created with the chart and has no setter, so bar direction and width are changed on the
	 * returned object.
	 */
	private Bars bars = new Bars();
	private String scaleFromExpression;
	private String scaleToExpression;
	/**
	 * Starts AUTO, while both bound texts start null.
	 */
	private ScaleTypeEnum scaleType = ScaleTypeEnum.AUTO;

	public Bars getBars() {
		return bars;
	}

	public String getScaleFromExpression() {
		return scaleFromExpression;
	}
	public void setScaleFromExpression(String scaleFromExpression) {
		this.scaleFromExpression = scaleFromExpression;
	}

	public String getScaleToExpression() {
		return scaleToExpression;
	}
	public void setScaleToExpression(String scaleToExpression) {
		this.scaleToExpression = scaleToExpression;
	}

	public ScaleTypeEnum getScaleType() {
		return scaleType;
	}
	public void setScaleType(ScaleTypeEnum scaleType) {
		this.scaleType = scaleType;
	}
}
