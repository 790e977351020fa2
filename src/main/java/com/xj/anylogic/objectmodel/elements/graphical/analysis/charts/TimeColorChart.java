/*
 * Time chart that adds Bars settings, label formatting and a sample count. It also keeps a second
 * list of colored expressions for color conditions, beside the inherited dataset list. It
 * implements ITimeChart through two plain fields for the window unit and movement type.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.TimeoutUnitEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.ColoredExpression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.Bars;
import java.util.ArrayList;
import java.util.List;

public class TimeColorChart extends AbstractTimeChart implements ITimeChart {
	private Bars bars = new Bars();
	/**
	 * Starts as empty text rather than null; it is stored independently of labelFormat, which
	 * starts at MODEL_TIME.
	 */
	private String customLabelFormat = "";
	private LabelFormatEnum labelFormat = LabelFormatEnum.MODEL_TIME;
	private long samplesToKeep;
	/**
	 * Separate from the inherited dataset expressions: addColorConditionExpression fills only this
	 * list, and the getter returns it live.
	 */
	private List<ColoredExpression> colorConditionExpressions = new ArrayList<ColoredExpression>();
	/**
	 * The unit defaults to SECOND and the movement type to MOVEMENT_WITH_TIME; both setters accept
	 * null.
	 */
	private TimeoutUnitEnum timeWindowUnits = TimeoutUnitEnum.SECOND;
	private TimeWindowsMovementTypeEnum timeWindowsMovementType = TimeWindowsMovementTypeEnum.MOVEMENT_WITH_TIME;

	public Bars getBars() {
		return bars;
	}

	public String getCustomLabelFormat() {
		return customLabelFormat;
	}
	public void setCustomLabelFormat(String customLabelFormat) {
		this.customLabelFormat = customLabelFormat;
	}

	public LabelFormatEnum getLabelFormat() {
		return labelFormat;
	}
	public void setLabelFormat(LabelFormatEnum labelFormat) {
		this.labelFormat = labelFormat;
	}

	public long getSamplesToKeep() {
		return samplesToKeep;
	}
	public void setSamplesToKeep(long samplesToKeep) {
		this.samplesToKeep = samplesToKeep;
	}

	public List<ColoredExpression> getColorConditionExpressions() {
		return colorConditionExpressions;
	}

	public TimeoutUnitEnum getTimeWindowUnits() {
		return timeWindowUnits;
	}
	public void setTimeWindowUnits(TimeoutUnitEnum timeWindowUnits) {
		this.timeWindowUnits = timeWindowUnits;
	}

	public TimeWindowsMovementTypeEnum getTimeWindowsMovementType() {
		return timeWindowsMovementType;
	}
	public void setTimeWindowsMovementType(TimeWindowsMovementTypeEnum timeWindowsMovementType) {
		this.timeWindowsMovementType = timeWindowsMovementType;
	}

	public void addColorConditionExpression(ColoredExpression expression) {
		// Appends as given, keeping null and duplicates.
		colorConditionExpressions.add(expression);
	}
}
