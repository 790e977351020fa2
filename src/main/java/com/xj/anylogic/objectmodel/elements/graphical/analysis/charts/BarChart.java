package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.scale.ScaleTypeEnum;
import java.util.ArrayList;
import java.util.List;

public class BarChart extends AbstractOrdinaryChart {
	private List<Object> bars = new ArrayList<Object>();
	private String scaleFromExpression;
	private String scaleToExpression;
	private ScaleTypeEnum scaleType;

	public List<Object> getBars() {
		return bars;
	}
	public void setBars(List<Object> bars) {
		this.bars = bars;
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
