/*
 * Holds the start and end of a run, both as model times and as dates, plus the stop option and
 * whether the calendar is used. The stop option starts at STOP_NEVER. Every field is a plain
 * property with no checks.
 */
package com.xj.anylogic.objectmodel.elements.experiment;

import java.util.Date;

public class ExperimentModelTimeProperties {
	/**
	 * Both dates start at new Date(0), the epoch instant, not null. The getters return the stored
	 * Date object itself, so mutating it changes this object.
	 */
	private Date finalDate = new Date(0);
	private double finalTime;
	private Date initialDate = new Date(0);
	private double initialTime;
	private StopOptionsEnum stopOption = StopOptionsEnum.STOP_NEVER;
	private boolean useCalendar;

	public Date getFinalDate() {
		return finalDate;
	}
	public void setFinalDate(Date finalDate) {
		this.finalDate = finalDate;
	}

	public double getFinalTime() {
		return finalTime;
	}
	public void setFinalTime(double finalTime) {
		this.finalTime = finalTime;
	}

	public Date getInitialDate() {
		return initialDate;
	}
	public void setInitialDate(Date initialDate) {
		this.initialDate = initialDate;
	}

	public double getInitialTime() {
		return initialTime;
	}
	public void setInitialTime(double initialTime) {
		this.initialTime = initialTime;
	}

	public StopOptionsEnum getStopOption() {
		return stopOption;
	}
	public void setStopOption(StopOptionsEnum stopOption) {
		this.stopOption = stopOption;
	}

	public boolean getUseCalendar() {
		return useCalendar;
	}
	public void setUseCalendar(boolean useCalendar) {
		this.useCalendar = useCalendar;
	}
}
