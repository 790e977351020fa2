/*
 * Model of an event. It stores every setting at once: code strings for the timeout, action,
 * condition, rate, occurrence time and recurrence, plus a mode, a trigger type, a unit and a date.
 * No code here picks which settings apply, so switching triggerType keeps the values of the
 * others.
 */
package com.xj.anylogic.objectmodel.elements.graphical.event;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.TimeoutUnitEnum;
import com.xj.anylogic.util.CodeField;
import java.util.Date;

public class Event extends AbstractGraphicalElement {
	@CodeField
	private String timeout;
	@CodeField
	private String action;
	@CodeField
	private String condition;
	/**
	 * Defaults to occuresOnce, spelled as the enum constant is.
	 */
	private EventTimeoutModeEnum mode = EventTimeoutModeEnum.occuresOnce;
	/**
	 * Starts false, and is kept apart from occurrenceDate, which always holds a value.
	 */
	private boolean occurrenceAtTime;
	/**
	 * new Date(0) is the Java epoch, 1970-01-01T00:00:00Z. The getter returns this same mutable
	 * Date, so changing it through getOccurrenceDate changes this event.
	 */
	private Date occurrenceDate = new Date(0);
	@CodeField
	private String occurrenceTimeCode;
	@CodeField
	private String rate;
	@CodeField
	private String recurrenceCode;
	/**
	 * Defaults to SECOND, whatever mode is set.
	 */
	private TimeoutUnitEnum recurrenceTimeUnit = TimeoutUnitEnum.SECOND;
	/**
	 * Defaults to the timeout trigger, so a new event's condition and rate start unused and null.
	 */
	private EventTriggerTypeEnum triggerType = EventTriggerTypeEnum.timeout;

	public String getTimeout() {
		return timeout;
	}
	public void setTimeout(String timeout) {
		this.timeout = timeout;
	}

	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}

	public String getCondition() {
		return condition;
	}
	public void setCondition(String condition) {
		this.condition = condition;
	}

	public EventTimeoutModeEnum getMode() {
		return mode;
	}
	public void setMode(EventTimeoutModeEnum mode) {
		this.mode = mode;
	}

	public boolean isOccurrenceAtTime() {
		return occurrenceAtTime;
	}
	public void setOccurrenceAtTime(boolean occurrenceAtTime) {
		this.occurrenceAtTime = occurrenceAtTime;
	}

	public Date getOccurrenceDate() {
		return occurrenceDate;
	}
	public void setOccurrenceDate(Date occurrenceDate) {
		this.occurrenceDate = occurrenceDate;
	}

	public String getOccurrenceTimeCode() {
		return occurrenceTimeCode;
	}
	public void setOccurrenceTimeCode(String occurrenceTimeCode) {
		this.occurrenceTimeCode = occurrenceTimeCode;
	}

	public String getRate() {
		return rate;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getRecurrenceCode() {
		return recurrenceCode;
	}
	public void setRecurrenceCode(String recurrenceCode) {
		this.recurrenceCode = recurrenceCode;
	}

	public TimeoutUnitEnum getRecurrenceTimeUnit() {
		return recurrenceTimeUnit;
	}
	public void setRecurrenceTimeUnit(TimeoutUnitEnum recurrenceTimeUnit) {
		this.recurrenceTimeUnit = recurrenceTimeUnit;
	}

	public EventTriggerTypeEnum getTriggerType() {
		return triggerType;
	}
	public void setTriggerType(EventTriggerTypeEnum triggerType) {
		this.triggerType = triggerType;
	}
}
