/*
 * Base for plot charts adding line drawing, interpolation, a vertical scale setting and a list of
 * dataset expressions. Each expression added through addDatasetExpression is linked back to its
 * plot.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.InterpolationEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.PlotExpression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.scale.ScaleTypeEnum;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPlot extends AbstractChart {
	private boolean drawLine;
	/**
	 * Interpolation defaults to LINEAR and the vertical scale type to AUTO, while both vertical
	 * bound texts start null.
	 */
	private InterpolationEnum interpolation = InterpolationEnum.LINEAR;
	private String verScaleFromExpression;
	private String verScaleToExpression;
	private ScaleTypeEnum verScaleType = ScaleTypeEnum.AUTO;
	private List<PlotExpression> datasetExpressions = new ArrayList<PlotExpression>();

	public boolean isDrawLine() {
		return drawLine;
	}
	public void setDrawLine(boolean drawLine) {
		this.drawLine = drawLine;
	}

	public InterpolationEnum getInterpolation() {
		return interpolation;
	}
	public void setInterpolation(InterpolationEnum interpolation) {
		this.interpolation = interpolation;
	}

	public String getVerScaleFromExpression() {
		return verScaleFromExpression;
	}
	public void setVerScaleFromExpression(String verScaleFromExpression) {
		this.verScaleFromExpression = verScaleFromExpression;
	}

	public String getVerScaleToExpression() {
		return verScaleToExpression;
	}
	public void setVerScaleToExpression(String verScaleToExpression) {
		this.verScaleToExpression = verScaleToExpression;
	}

	public ScaleTypeEnum getVerScaleType() {
		return verScaleType;
	}
	public void setVerScaleType(ScaleTypeEnum verScaleType) {
		this.verScaleType = verScaleType;
	}

	/**
	 * Returns the live list; adding through it skips setParent, so such expressions keep whatever
	 * parent they had.
	 */
	public List<PlotExpression> getDatasetExpressions() {
		return datasetExpressions;
	}

	/**
	 * Adds the dataset and makes this plot its parent.
	 */
	public void addDatasetExpression(PlotExpression expression) {
		// The append happens first, so a null argument is stored and setParent then throws
		// NullPointerException. Adding one expression to two plots leaves it in both lists, with
		// the last plot as its parent.
		datasetExpressions.add(expression);
		expression.setParent(this);
	}
}
