/*
 * Action element describing a local variable by three plain values: a constant flag, an initial
 * value text and a type name text.
 */
package com.xj.anylogic.objectmodel.elements.graphical.action;

public class LocalVariable extends AbstractActionElement {
	private boolean constant;
	/**
	 * Both strings start null, and neither is checked against the other.
	 */
	private String initialValue;
	private String type;

	public boolean isConstant() {
		return constant;
	}
	public void setConstant(boolean constant) {
		this.constant = constant;
	}

	public String getInitialValue() {
		return initialValue;
	}
	public void setInitialValue(String initialValue) {
		this.initialValue = initialValue;
	}

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
