package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTimeChart extends AbstractChart {
	private String timeWindowExpression;
	private List<Object> datasetExpressions = new ArrayList<Object>();

	public String getTimeWindowExpression() {
		return timeWindowExpression;
	}
	public void setTimeWindowExpression(String timeWindowExpression) {
		this.timeWindowExpression = timeWindowExpression;
	}

	public List<Object> getDatasetExpressions() {
		return datasetExpressions;
	}
	public void setDatasetExpressions(List<Object> datasetExpressions) {
		this.datasetExpressions = datasetExpressions;
	}
}
