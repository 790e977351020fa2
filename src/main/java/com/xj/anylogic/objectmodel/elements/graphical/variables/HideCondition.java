/*
 * A rule kept in a ParameterEditor's hide condition list. Its operation and value are fixed at
 * construction, while its parameter can still be changed.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

/**
 * Hides a parameter's editor while another parameter's value compares (operation) to a value.
 */
public class HideCondition extends AbstractModelElement {
	private OperationEnum operation = OperationEnum.EQUAL;
	private Parameter parameter;
	private String value;

	/**
	 * The constructor overwrites the EQUAL field default, so passing null for operation leaves it
	 * null.
	 */
	public HideCondition(Parameter parameter, OperationEnum operation, String value) {
		this.parameter = parameter;
		this.operation = operation;
		this.value = value;
	}

	public OperationEnum getOperation() {
		return operation;
	}

	public Parameter getParameter() {
		return parameter;
	}
	public void setParameter(Parameter parameter) {
		this.parameter = parameter;
	}

	public String getValue() {
		return value;
	}
}
