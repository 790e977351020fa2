/*
 * Loop element that adds only a condition text to AbstractLoop; the text is null until set.
 */
package com.xj.anylogic.objectmodel.elements.graphical.action;

import com.xj.anylogic.util.CodeField;

public class DoWhileLoop extends AbstractLoop {
	@CodeField
	private String conditionCode;

	public String getConditionCode() {
		return conditionCode;
	}
	public void setConditionCode(String conditionCode) {
		this.conditionCode = conditionCode;
	}
}
