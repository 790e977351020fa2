/*
 * Action element holding a single text field, actionCode, which stays null until setActionCode is
 * called.
 */
package com.xj.anylogic.objectmodel.elements.graphical.action;

import com.xj.anylogic.util.CodeField;

public class Code extends AbstractActionElement {
	@CodeField
	private String actionCode;

	public String getActionCode() {
		return actionCode;
	}
	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}
}
