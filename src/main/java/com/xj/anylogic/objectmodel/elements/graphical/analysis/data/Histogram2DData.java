/*
 * Plain settings holder for a two-dimensional histogram's data: an interval count and a from/to
 * range expression for each axis, plus an array of envelope values. Setters store what they are
 * given without validation, and getters hand back the stored objects themselves.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.data;

public class Histogram2DData extends AbstractDataElement {
	/**
	 * Starts as an empty array rather than null; the getter returns this same array, so a caller
	 * that writes into it changes this element's state.
	 */
	private double[] envelopes = new double[0];
	/**
	 * Interval counts default to 0 and take whatever int the setter receives, including 0 or
	 * negatives.
	 */
	private int horizontalIntervals;
	private String horizontalRangeFromExpression;
	private String horizontalRangeToExpression;
	private int verticalIntervals;
	private String verticalRangeFromExpression;
	private String verticalRangeToExpression;

	public double[] getEnvelopes() {
		return envelopes;
	}
	public void setEnvelopes(double[] envelopes) {
		this.envelopes = envelopes;
	}

	public int getHorizontalIntervals() {
		return horizontalIntervals;
	}
	public void setHorizontalIntervals(int horizontalIntervals) {
		this.horizontalIntervals = horizontalIntervals;
	}

	public String getHorizontalRangeFromExpression() {
		return horizontalRangeFromExpression;
	}
	public void setHorizontalRangeFromExpression(String horizontalRangeFromExpression) {
		this.horizontalRangeFromExpression = horizontalRangeFromExpression;
	}

	public String getHorizontalRangeToExpression() {
		return horizontalRangeToExpression;
	}
	public void setHorizontalRangeToExpression(String horizontalRangeToExpression) {
		this.horizontalRangeToExpression = horizontalRangeToExpression;
	}

	public int getVerticalIntervals() {
		return verticalIntervals;
	}
	public void setVerticalIntervals(int verticalIntervals) {
		this.verticalIntervals = verticalIntervals;
	}

	public String getVerticalRangeFromExpression() {
		return verticalRangeFromExpression;
	}
	public void setVerticalRangeFromExpression(String verticalRangeFromExpression) {
		this.verticalRangeFromExpression = verticalRangeFromExpression;
	}

	public String getVerticalRangeToExpression() {
		return verticalRangeToExpression;
	}
	public void setVerticalRangeToExpression(String verticalRangeToExpression) {
		this.verticalRangeToExpression = verticalRangeToExpression;
	}
}
