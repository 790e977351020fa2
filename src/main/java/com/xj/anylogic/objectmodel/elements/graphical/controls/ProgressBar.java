/*
 * Model of a progress bar. It extends Control directly, so it has no font or text color. It holds
 * three @CodeField strings, min and max bounds stored as strings, an orientation and a flag for
 * showing the progress string.
 */
package com.xj.anylogic.objectmodel.elements.graphical.controls;

import com.xj.anylogic.util.CodeField;

public class ProgressBar extends Control {
	@CodeField
	private String determinateCode;
	/**
	 * Bounds are kept as unparsed strings; nothing here checks that the min stays below the max.
	 */
	private String maxValue;
	private String minValue;
	/**
	 * Starts HORIZONTAL, like Slider, while RadioButtons starts VERTICAL.
	 */
	private OrientationEnum orientation = OrientationEnum.HORIZONTAL;
	@CodeField
	private String progressStringCode = "";
	/**
	 * Starts false, and is stored apart from progressStringCode, so a non-empty code does not turn
	 * it on.
	 */
	private boolean showProgressString;
	@CodeField
	private String valueCode;

	public String getDeterminateCode() {
		return determinateCode;
	}
	public void setDeterminateCode(String determinateCode) {
		this.determinateCode = determinateCode;
	}

	public String getMaxValue() {
		return maxValue;
	}
	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	public String getMinValue() {
		return minValue;
	}
	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	public OrientationEnum getOrientation() {
		return orientation;
	}
	public void setOrientation(OrientationEnum orientation) {
		this.orientation = orientation;
	}

	public String getProgressStringCode() {
		return progressStringCode;
	}
	public void setProgressStringCode(String progressStringCode) {
		this.progressStringCode = progressStringCode;
	}

	public boolean isShowProgressString() {
		return showProgressString;
	}
	public void setShowProgressString(boolean showProgressString) {
		this.showProgressString = showProgressString;
	}

	public String getValueCode() {
		return valueCode;
	}
	public void setValueCode(String valueCode) {
		this.valueCode = valueCode;
	}
}
