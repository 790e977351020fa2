package com.xj.anylogic.objectmodel.elements.graphical.action;

import com.xj.anylogic.util.CodeField;

public class Decision extends AbstractActionElement {
	private int appearance;
	@CodeField
	private String conditionCode;
	private AbstractActionElement falseAction;
	private Integer fillColor;
	private double height;
	private AbstractActionElement trueAction;
	private double width;

	public int getAppearance() {
		return appearance;
	}
	public void setAppearance(int appearance) {
		this.appearance = appearance;
	}

	public String getConditionCode() {
		return conditionCode;
	}
	public void setConditionCode(String conditionCode) {
		this.conditionCode = conditionCode;
	}

	public AbstractActionElement getFalseAction() {
		return falseAction;
	}
	public void setFalseAction(AbstractActionElement falseAction) {
		this.falseAction = falseAction;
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

	public AbstractActionElement getTrueAction() {
		return trueAction;
	}
	public void setTrueAction(AbstractActionElement trueAction) {
		this.trueAction = trueAction;
	}

	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
	}
}
