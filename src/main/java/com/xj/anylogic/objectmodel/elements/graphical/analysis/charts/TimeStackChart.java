/*
 * Time chart for stacked data. It adds label formatting, a sample count and a vertical scale with
 * only an upper bound expression to the inherited time window text and dataset list. It implements
 * ITimeChart through its own unit and movement type fields.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.TimeoutUnitEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.scale.ScaleTypeEnum;

public class TimeStackChart extends AbstractTimeChart implements ITimeChart {
	/**
	 * Starts empty, while labelFormat starts at MODEL_TIME; nothing here ties the two together.
	 */
	private String customLabelFormat = "";
	private LabelFormatEnum labelFormat = LabelFormatEnum.MODEL_TIME;
	/**
	 * Stored as a long starting at 0, with no range check.
	 */
	private long samplesToKeep;
	/**
	 * Only an upper bound is kept, as in StackChart; it starts null and the scale type starts
	 * AUTO.
	 */
	private String verScaleToExpression;
	private ScaleTypeEnum verScaleType = ScaleTypeEnum.AUTO;
	/**
	 * Defaults are SECOND and MOVEMENT_WITH_TIME, and the setters store null without complaint.
	 */
	private TimeoutUnitEnum timeWindowUnits = TimeoutUnitEnum.SECOND;
	private TimeWindowsMovementTypeEnum timeWindowsMovementType = TimeWindowsMovementTypeEnum.MOVEMENT_WITH_TIME;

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
}
