/*
 * Action element holding one text field, returnCode, which remains null until setReturnCode
 * assigns it.
 */
package com.xj.anylogic.objectmodel.elements.graphical.action;

import com.xj.anylogic.util.CodeField;

public class Return extends AbstractActionElement {
	@CodeField
	private String returnCode;

	public String getReturnCode() {
		return returnCode;
	}
	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}
}
