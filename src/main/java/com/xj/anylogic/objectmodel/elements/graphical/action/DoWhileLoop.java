package com.xj.anylogic.objectmodel.elements.graphical.action;

import com.xj.anylogic.util.CodeField;

public class DoWhileLoop extends AbstractLoop {
	@CodeField
	private String conditionCode;
	private Integer fillColor;
	private double height;
	private double width;

	public String getConditionCode() {
		return conditionCode;
	}
	public void setConditionCode(String conditionCode) {
		this.conditionCode = conditionCode;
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
