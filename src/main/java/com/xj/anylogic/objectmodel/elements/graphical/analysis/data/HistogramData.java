/*
 * Settings holder for a one-dimensional histogram's data: flags for computing the CDF and
 * percentiles, a low/high percent pair, an interval count, min/max range expressions with an
 * autodetect flag, an initial interval size, and a title and value text. Each property is a field
 * whose getter and setter store and return values unchanged, with no checks across fields.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.data;

public class HistogramData extends AbstractDataElement {
	private boolean calculateCDF;
	private boolean calculatePercentiles;
	/**
	 * Stored as plain ints; nothing here keeps lowPercent at or below highPercent, or keeps either
	 * within 0 to 100.
	 */
	private int highPercent;
	/**
	 * Kept as a String like the range bounds, and starts null, unlike title and value.
	 */
	private String initialIntervalSize;
	private int lowPercent;
	private boolean minMaxAutodetect;
	private int numberOfIntervals;
	private String rangeMaxExpression;
	private String rangeMinExpression;
	/**
	 * Title and value start as empty strings, so they read as "" rather than null until a setter
	 * changes them.
	 */
	private String title = "";
	private String value = "";

	public boolean isCalculateCDF() {
		return calculateCDF;
	}
	public void setCalculateCDF(boolean calculateCDF) {
		this.calculateCDF = calculateCDF;
	}

	public boolean isCalculatePercentiles() {
		return calculatePercentiles;
	}
	public void setCalculatePercentiles(boolean calculatePercentiles) {
		this.calculatePercentiles = calculatePercentiles;
	}

	public int getHighPercent() {
		return highPercent;
	}
	public void setHighPercent(int highPercent) {
		this.highPercent = highPercent;
	}

	public String getInitialIntervalSize() {
		return initialIntervalSize;
	}
	public void setInitialIntervalSize(String initialIntervalSize) {
		this.initialIntervalSize = initialIntervalSize;
	}

	public int getLowPercent() {
		return lowPercent;
	}
	public void setLowPercent(int lowPercent) {
		this.lowPercent = lowPercent;
	}

	public boolean isMinMaxAutodetect() {
		return minMaxAutodetect;
	}
	public void setMinMaxAutodetect(boolean minMaxAutodetect) {
		this.minMaxAutodetect = minMaxAutodetect;
	}

	public int getNumberOfIntervals() {
		return numberOfIntervals;
	}
	public void setNumberOfIntervals(int numberOfIntervals) {
		this.numberOfIntervals = numberOfIntervals;
	}

	public String getRangeMaxExpression() {
		return rangeMaxExpression;
	}
	public void setRangeMaxExpression(String rangeMaxExpression) {
		this.rangeMaxExpression = rangeMaxExpression;
	}

	public String getRangeMinExpression() {
		return rangeMinExpression;
	}
	public void setRangeMinExpression(String rangeMinExpression) {
		this.rangeMinExpression = rangeMinExpression;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
