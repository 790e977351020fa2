package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.util.CodeField;

public abstract class Variable extends AbstractGraphicalElement {
	@CodeField
	private String customModifierCode;

	public String getCustomModifierCode() {
		return customModifierCode;
	}
	public void setCustomModifierCode(String customModifierCode) {
		this.customModifierCode = customModifierCode;
	}
}
