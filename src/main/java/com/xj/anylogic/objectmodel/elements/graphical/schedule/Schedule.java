package com.xj.anylogic.objectmodel.elements.graphical.schedule;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class Schedule extends AbstractGraphicalElement {
	@CodeField
	private String action;
	private boolean allDayExceptionMode;
	private Object defaultValue;
	private FirstDayOfWeekEnum firstDayOfWeek;
	private IntervalsDefinitionEnum intervalsDefinition;
	private long repeatTime;
	private RepeatTimeIntervalEnum repeatTimeInterval;
	private RepresentationModeEnum representationMode;
	private RepresentationTypeEnum representationType;
	private boolean snapTo;
	private TimeUnitsIntervalEnum timeUnitsInterval;
	private ValueTypeEnum valueType;
	private List<Exception> exceptions = new ArrayList<Exception>();
	private List<Interval> intervals = new ArrayList<Interval>();

	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}

	public boolean isAllDayExceptionMode() {
		return allDayExceptionMode;
	}
	public void setAllDayExceptionMode(boolean allDayExceptionMode) {
		this.allDayExceptionMode = allDayExceptionMode;
	}

	public Object getDefaultValue() {
		return defaultValue;
	}
	public void setDefaultValue(Object defaultValue) {
		this.defaultValue = defaultValue;
	}

	public FirstDayOfWeekEnum getFirstDayOfWeek() {
		return firstDayOfWeek;
	}
	public void setFirstDayOfWeek(FirstDayOfWeekEnum firstDayOfWeek) {
		this.firstDayOfWeek = firstDayOfWeek;
	}

	public IntervalsDefinitionEnum getIntervalsDefinition() {
		return intervalsDefinition;
	}
	public void setIntervalsDefinition(IntervalsDefinitionEnum intervalsDefinition) {
		this.intervalsDefinition = intervalsDefinition;
	}

	public long getRepeatTime() {
		return repeatTime;
	}
	public void setRepeatTime(long repeatTime) {
		this.repeatTime = repeatTime;
	}

	public RepeatTimeIntervalEnum getRepeatTimeInterval() {
		return repeatTimeInterval;
	}
	public void setRepeatTimeInterval(RepeatTimeIntervalEnum repeatTimeInterval) {
		this.repeatTimeInterval = repeatTimeInterval;
	}

	public RepresentationModeEnum getRepresentationMode() {
		return representationMode;
	}
	public void setRepresentationMode(RepresentationModeEnum representationMode) {
		this.representationMode = representationMode;
	}

	public RepresentationTypeEnum getRepresentationType() {
		return representationType;
	}
	public void setRepresentationType(RepresentationTypeEnum representationType) {
		this.representationType = representationType;
	}

	public boolean getSnapTo() {
		return snapTo;
	}
	public boolean isSnapTo() {
		return snapTo;
	}
	public void setSnapTo(boolean snapTo) {
		this.snapTo = snapTo;
	}

	public TimeUnitsIntervalEnum getTimeUnitsInterval() {
		return timeUnitsInterval;
	}
	public void setTimeUnitsInterval(TimeUnitsIntervalEnum timeUnitsInterval) {
		this.timeUnitsInterval = timeUnitsInterval;
	}

	public ValueTypeEnum getValueType() {
		return valueType;
	}
	public void setValueType(ValueTypeEnum valueType) {
		this.valueType = valueType;
	}

	public List<Exception> getExceptions() {
		return exceptions;
	}
	public void setExceptions(List<Exception> exceptions) {
		this.exceptions = exceptions;
	}

	public List<Interval> getIntervals() {
		return intervals;
	}
	public void setIntervals(List<Interval> intervals) {
		this.intervals = intervals;
	}
}
