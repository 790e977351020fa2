/*
 * Colored expression for histogram data that adds five optional colors and a line width.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression;

public class HistogramExpression extends ColoredExpression {
	/**
	 * Each color is boxed and starts null, so callers must handle null before unboxing; the
	 * inherited color stays separate.
	 */
	private Integer colorCDF;
	private Integer colorHighPercent;
	private Integer colorLowPercent;
	private Integer colorMean;
	private Integer colorPDF;
	/**
	 * Starts at 0 and accepts any int, including negatives.
	 */
	private int lineWidth;

	public Integer getColorCDF() {
		return colorCDF;
	}
	public void setColorCDF(Integer colorCDF) {
		this.colorCDF = colorCDF;
	}

	public Integer getColorHighPercent() {
		return colorHighPercent;
	}
	public void setColorHighPercent(Integer colorHighPercent) {
		this.colorHighPercent = colorHighPercent;
	}

	public Integer getColorLowPercent() {
		return colorLowPercent;
	}
	public void setColorLowPercent(Integer colorLowPercent) {
		this.colorLowPercent = colorLowPercent;
	}

	public Integer getColorMean() {
		return colorMean;
	}
	public void setColorMean(Integer colorMean) {
		this.colorMean = colorMean;
	}

	public Integer getColorPDF() {
		return colorPDF;
	}
	public void setColorPDF(Integer colorPDF) {
		this.colorPDF = colorPDF;
	}

	public int getLineWidth() {
		return lineWidth;
	}
	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
	}

}
