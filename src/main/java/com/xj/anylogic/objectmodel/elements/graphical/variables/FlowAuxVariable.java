/*
 * A dynamic variable with its own formula, value, constant and external fields, a flow flag and a
 * colour with only a getter. It extends DynamicVariable directly, so these fields are separate
 * from those in AbstractFormulaVariable, even where the names match.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

public class FlowAuxVariable extends DynamicVariable {
	private Integer color;
	private String formula;
	private String value;
	private boolean constant;
	private boolean external;
	private boolean flow;

	public Integer getColor() {
		return color;
	}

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

	public boolean isFlow() {
		return flow;
	}
	public void setFlow(boolean flow) {
		this.flow = flow;
	}
}
