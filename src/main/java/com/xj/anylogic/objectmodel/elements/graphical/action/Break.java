package com.xj.anylogic.objectmodel.elements.graphical.action;

public class Break extends AbstractActionElement {
	private boolean continueValue;
	private Integer fillColor;
	private double height;
	private double width;

	public boolean isContinue() {
		return continueValue;
	}
	public void setContinue(boolean continueValue) {
		this.continueValue = continueValue;
	}

	public Integer getFillColor() {
		return fillColor;
	}
	public void setFillColor(Integer fillColor) {
		this.fillColor = fillColor;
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
}
