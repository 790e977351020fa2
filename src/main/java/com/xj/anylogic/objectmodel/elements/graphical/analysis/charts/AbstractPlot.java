package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.InterpolationEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.scale.ScaleTypeEnum;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPlot extends AbstractChart {
	private boolean drawLine;
	private InterpolationEnum interpolation;
	private String verScaleFromExpression;
	private String verScaleToExpression;
	private ScaleTypeEnum verScaleType;
	private List<Object> datasetExpressions = new ArrayList<Object>();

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

	public List<Object> getDatasetExpressions() {
		return datasetExpressions;
	}
	public void setDatasetExpressions(List<Object> datasetExpressions) {
		this.datasetExpressions = datasetExpressions;
	}
}
