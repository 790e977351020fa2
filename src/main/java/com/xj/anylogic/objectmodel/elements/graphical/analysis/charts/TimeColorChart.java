package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.TimeoutUnitEnum;
import java.util.ArrayList;
import java.util.List;

public class TimeColorChart extends AbstractTimeChart implements ITimeChart {
	private List<Object> bars = new ArrayList<Object>();
	private String customLabelFormat;
	private LabelFormatEnum labelFormat;
	private long samplesToKeep;
	private List<Object> colorConditionExpressions = new ArrayList<Object>();
	private TimeoutUnitEnum timeWindowUnits;
	private TimeWindowsMovementTypeEnum timeWindowsMovementType;

	public List<Object> getBars() {
		return bars;
	}
	public void setBars(List<Object> bars) {
		this.bars = bars;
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

	public List<Object> getColorConditionExpressions() {
		return colorConditionExpressions;
	}
	public void setColorConditionExpressions(List<Object> colorConditionExpressions) {
		this.colorConditionExpressions = colorConditionExpressions;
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
