package com.xj.anylogic.objectmodel.elements.references;

/**
 * Names the variable or parameter a control is linked to.
 */
public class VariableReference {
	private final String name;

	public VariableReference(String name) {
		this.name = name;
	}

	public String formatName() {
		return name;
	}
}
