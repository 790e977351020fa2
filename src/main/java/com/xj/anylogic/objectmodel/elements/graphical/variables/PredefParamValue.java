/*
 * A named value string; the name is stored through the inherited setName, and the value stays null
 * unless given.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

/**
 * A named value offered by a parameter editor.
 */
public class PredefParamValue extends AbstractModelElement {
	private String value;

	/**
	 * Leaves both name and value unset for later setters.
	 */
	public PredefParamValue() {
	}

	public PredefParamValue(String name, String value) {
		setName(name);
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
