/*
 * Control with a label given both as code (marked @CodeField, starting null) and as plain text
 * (starting empty).
 */
package com.xj.anylogic.objectmodel.elements.graphical.controls;

import com.xj.anylogic.util.CodeField;

public class Button extends ControlWithText {
	@CodeField
	private String labelCode;
	private String labelText = "";

	public String getLabelCode() {
		return labelCode;
	}
	public void setLabelCode(String labelCode) {
		this.labelCode = labelCode;
	}

	public String getLabelText() {
		return labelText;
	}
	public void setLabelText(String labelText) {
		this.labelText = labelText;
	}
}
