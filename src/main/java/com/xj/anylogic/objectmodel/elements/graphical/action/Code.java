package com.xj.anylogic.objectmodel.elements.graphical.action;

import com.xj.anylogic.util.CodeField;

public class Code extends AbstractActionElement {
	@CodeField
	private String actionCode;
	private Integer fillColor;
	private double height;
	private double width;

	public String getActionCode() {
		return actionCode;
	}
	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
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
