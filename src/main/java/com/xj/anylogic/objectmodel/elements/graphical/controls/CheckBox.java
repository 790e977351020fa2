/*
 * Check box control with a label as code or text, a default value code, and an optional link to a
 * variable. It implements IVariableLinkable and IDefaultValueCode through these getters and
 * setters.
 */
package com.xj.anylogic.objectmodel.elements.graphical.controls;

import com.xj.anylogic.objectmodel.elements.references.VariableReference;
import com.xj.anylogic.util.CodeField;

public class CheckBox extends ControlWithText implements IVariableLinkable, IDefaultValueCode {
	@CodeField
	private String defaultValueCode;
	@CodeField
	private String labelCode;
	private String labelText = "";
	private VariableReference link;
	/**
	 * The link reference and the linkTo flag are stored separately; setting one does not change
	 * the other.
	 */
	private boolean linkTo;

	public String getDefaultValueCode() {
		return defaultValueCode;
	}
	public void setDefaultValueCode(String defaultValueCode) {
		this.defaultValueCode = defaultValueCode;
	}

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
}
