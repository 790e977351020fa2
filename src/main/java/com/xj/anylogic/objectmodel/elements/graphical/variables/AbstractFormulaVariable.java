/*
 * Base for dynamic variables that adds a formula string, a value string, and constant and external
 * flags to DynamicVariable.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

public abstract class AbstractFormulaVariable extends DynamicVariable {
	/**
	 * Kept apart from value, so setting one does not change the other.
	 */
	private String formula;
	private String value;
	private boolean constant;
	private boolean external;

	public String getFormula() {
		return formula;
	}
	public void setFormula(String formula) {
		this.formula = formula;
	}

	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

	public boolean isConstant() {
		return constant;
	}
	public void setConstant(boolean constant) {
		this.constant = constant;
	}

	public boolean isExternal() {
		return external;
	}
	public void setExternal(boolean external) {
		this.external = external;
	}
}
