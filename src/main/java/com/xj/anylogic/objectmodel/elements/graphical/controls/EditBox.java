/*
 * Model of an edit box control. It adds a default value code, a variable link with its flag, and
 * min and max bounds to the inherited text fields, and meets IVariableLinkable and
 * IDefaultValueCode with plain field accessors.
 */
package com.xj.anylogic.objectmodel.elements.graphical.controls;

import com.xj.anylogic.objectmodel.elements.references.VariableReference;
import com.xj.anylogic.util.CodeField;

public class EditBox extends ControlWithText implements IVariableLinkable, IDefaultValueCode {
	@CodeField
	private String defaultValueCode;
	/**
	 * Null until setLink is called, and kept apart from linkTo, so setting one never changes the
	 * other.
	 */
	private VariableReference link;
	private boolean linkTo;
	/**
	 * Both bounds are raw strings that are never parsed or compared here, so nothing stops the min
	 * from exceeding the max.
	 */
	private String maxValue;
	private String minValue;

	public String getDefaultValueCode() {
		return defaultValueCode;
	}
	public void setDefaultValueCode(String defaultValueCode) {
		this.defaultValueCode = defaultValueCode;
	}

	public VariableReference getLink() {
		return link;
	}
	public void setLink(VariableReference link) {
		this.link = link;
	}

	public boolean isLinkTo() {
		return linkTo;
	}
	public void setLinkTo(boolean linkTo) {
		this.linkTo = linkTo;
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
}
