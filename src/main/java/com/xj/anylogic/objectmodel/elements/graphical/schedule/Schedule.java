/*
 * Schedule settings plus a list of intervals and a list of exceptions, each giving a value for a
 * period. Values are held as Object. defaultValue starts as Boolean.FALSE to match valueType's
 * ON_OFF default, and later values are not checked against the chosen type. Both lists start empty
 * and their getters return them live. The add methods only append, with no sorting, overlap or
 * duplicate checks.
 */
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class Schedule extends AbstractGraphicalElement {
	@CodeField
	private String action;
	private boolean allDayExceptionMode;
	/**
	 * Switching valueType to INTEGER or REAL leaves this Boolean in place unless it is replaced
	 * too.
	 */
	private Object defaultValue = Boolean.FALSE;
	private FirstDayOfWeekEnum firstDayOfWeek = FirstDayOfWeekEnum.MONDAY;
	private IntervalsDefinitionEnum intervalsDefinition = IntervalsDefinitionEnum.START_END;
	/**
	 * Stored as given; it is 0 by default and not checked to be positive.
	 */
	private long repeatTime;
	private RepeatTimeIntervalEnum repeatTimeInterval = RepeatTimeIntervalEnum.WEEK;
	private RepresentationModeEnum representationMode = RepresentationModeEnum.CALENDAR;
	private RepresentationTypeEnum representationType = RepresentationTypeEnum.WEEK;
	/**
	 * The flag read by isSnapTo; its step size is kept separately in snapToValue.
	 */
	private boolean snapTo;
	private long snapToValue;
	private TimeUnitsIntervalEnum timeUnitsInterval = TimeUnitsIntervalEnum.HOUR;
	private ValueTypeEnum valueType = ValueTypeEnum.ON_OFF;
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

	/**
	 * The time step that interval ends snap to (used when isSnapTo()).
	 */
	public long getSnapTo() {
		// Returns the step, not the flag; isSnapTo returns the flag.
		return snapToValue;
	}
	/**
	 * Overloads setSnapTo(boolean). An int or long argument, such as setSnapTo(15), widens to this
	 * method and sets the step, while setSnapTo(true) sets the flag.
	 */
	public void setSnapTo(long snapToValue) {
		this.snapToValue = snapToValue;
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

	/**
	 * The list is live, so callers can add to it directly, bypassing addInterval, with the same
	 * effect.
	 */
	public List<Interval> getIntervals() {
		return intervals;
	}
	/**
	 * Appends in call order; ArrayList accepts a null interval.
	 */
	public void addInterval(Interval interval) {
		intervals.add(interval);
	}
	/**
	 * Appends in call order, like addInterval. Nothing checks that the exception's period falls
	 * within any interval.
	 */
	public void addException(Exception exception) {
		exceptions.add(exception);
	}
}
