/*
 * Plot area settings for a chart: three optional colors, a size and an offset, each held as a
 * plain field.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts;

public class ChartArea {
	/**
	 * Colors are boxed and start null, meaning unset; unboxing a null getter result throws
	 * NullPointerException.
	 */
	private Integer backgroundColor;
	private Integer borderColor;
	private Integer gridColor;
	/**
	 * Size and offsets are doubles starting at 0.0 with no range check, so negative values are
	 * kept.
	 */
	private double height;
	private double width;
	/**
	 * The field names are capitalized; JavaBeans naming reads getXOffset as property XOffset.
	 */
	private double XOffset;
	private double YOffset;

	public Integer getBackgroundColor() {
		return backgroundColor;
	}
	public void setBackgroundColor(Integer backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public Integer getBorderColor() {
		return borderColor;
	}
	public void setBorderColor(Integer borderColor) {
		this.borderColor = borderColor;
	}

	public Integer getGridColor() {
		return gridColor;
	}
	public void setGridColor(Integer gridColor) {
		this.gridColor = gridColor;
	}

	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
	}

	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
	}

	public double getXOffset() {
		return XOffset;
	}
	public void setXOffset(double XOffset) {
		this.XOffset = XOffset;
	}

	public double getYOffset() {
		return YOffset;
	}
	public void setYOffset(double YOffset) {
		this.YOffset = YOffset;
	}
}
