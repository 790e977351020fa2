/*
 * Chart base adding a time window expression text and a list of colored dataset expressions.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.ColoredExpression;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTimeChart extends AbstractChart {
	private String timeWindowExpression;
	private List<ColoredExpression> datasetExpressions = new ArrayList<ColoredExpression>();

	public String getTimeWindowExpression() {
		return timeWindowExpression;
	}
	public void setTimeWindowExpression(String timeWindowExpression) {
		this.timeWindowExpression = timeWindowExpression;
	}

	public List<ColoredExpression> getDatasetExpressions() {
		return datasetExpressions;
	}

	public void addDatasetExpression(ColoredExpression expression) {
		// Only appends, accepting null and duplicates; ColoredExpression has no parent field, so
		// nothing points back to this chart.
		datasetExpressions.add(expression);
	}
}
