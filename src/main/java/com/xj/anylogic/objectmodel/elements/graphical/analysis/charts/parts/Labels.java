/*
 * Axis label settings: a horizontal and a vertical position, each defaulting to OUTSIDE, and an
 * optional text color.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts;

public class Labels {
	private LabelsPositionEnum horLabelsPosition = LabelsPositionEnum.OUTSIDE;
	/**
	 * The boxed color starts null when unset; the two positions are independent, and either may be
	 * NONE.
	 */
	private Integer textColor;
	private LabelsPositionEnum verLabelsPosition = LabelsPositionEnum.OUTSIDE;

	public LabelsPositionEnum getHorLabelsPosition() {
		return horLabelsPosition;
	}
	public void setHorLabelsPosition(LabelsPositionEnum horLabelsPosition) {
		this.horLabelsPosition = horLabelsPosition;
	}

	public Integer getTextColor() {
		return textColor;
	}
	public void setTextColor(Integer textColor) {
		this.textColor = textColor;
	}

	public LabelsPositionEnum getVerLabelsPosition() {
		return verLabelsPosition;
	}
	public void setVerLabelsPosition(LabelsPositionEnum verLabelsPosition) {
		this.verLabelsPosition = verLabelsPosition;
	}
}
