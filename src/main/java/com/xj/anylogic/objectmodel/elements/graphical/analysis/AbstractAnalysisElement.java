/*
 * Base for graphical analysis elements that stores update scheduling settings. The first update
 * moment is kept both as a Date and as a double time. A recurrence text and two flags complete the
 * settings.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.util.CodeField;
import java.util.Date;

public abstract class AbstractAnalysisElement extends AbstractGraphicalElement {
	/**
	 * Starts at the epoch rather than null. The Date is stored and returned by reference, so a
	 * caller that changes it also changes this element.
	 */
	private Date firstUpdateDate = new Date(0);
	private double firstUpdateTime;
	@CodeField
	private String recurrenceCode = "";
	private boolean autoUpdate;
	private boolean firstUpdateAtTime;

	public Date getFirstUpdateDate() {
		return firstUpdateDate;
	}
	public void setFirstUpdateDate(Date firstUpdateDate) {
		this.firstUpdateDate = firstUpdateDate;
	}

	public double getFirstUpdateTime() {
		return firstUpdateTime;
	}
	public void setFirstUpdateTime(double firstUpdateTime) {
		this.firstUpdateTime = firstUpdateTime;
	}

	public String getRecurrenceCode() {
		return recurrenceCode;
	}
	public void setRecurrenceCode(String recurrenceCode) {
		this.recurrenceCode = recurrenceCode;
	}

	public boolean isAutoUpdate() {
		return autoUpdate;
	}
	public void setAutoUpdate(boolean autoUpdate) {
		this.autoUpdate = autoUpdate;
	}

	public boolean isFirstUpdateAtTime() {
		return firstUpdateAtTime;
	}
	public void setFirstUpdateAtTime(boolean firstUpdateAtTime) {
		this.firstUpdateAtTime = firstUpdateAtTime;
	}
}
