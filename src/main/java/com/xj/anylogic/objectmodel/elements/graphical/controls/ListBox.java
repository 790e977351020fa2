/*
 * Model of a list box control. It adds a default value code, a variable link with its flag, a
 * multiple-selection switch and the item strings to the inherited text fields, all through plain
 * accessors.
 */
package com.xj.anylogic.objectmodel.elements.graphical.controls;

import com.xj.anylogic.objectmodel.elements.references.VariableReference;
import com.xj.anylogic.util.CodeField;

public class ListBox extends ControlWithText implements IVariableLinkable, IDefaultValueCode {
	@CodeField
	private String defaultValueCode;
	/**
	 * Null until set, and independent of the linkTo flag below.
	 */
	private VariableReference link;
	private boolean linkTo;
	private boolean multipleSelection;
	/**
	 * Starts as an empty array rather than null, so callers can read its length before any items
	 * are set.
	 */
	private String[] values = new String[0];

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

	public boolean isMultipleSelection() {
		return multipleSelection;
	}
	public void setMultipleSelection(boolean multipleSelection) {
		this.multipleSelection = multipleSelection;
	}

	/**
	 * Returns the stored array itself, so writing into an element changes this list box's items.
	 */
	public String[] getValues() {
		return values;
	}
	public void setValues(String[] values) {
		this.values = values;
	}
}
