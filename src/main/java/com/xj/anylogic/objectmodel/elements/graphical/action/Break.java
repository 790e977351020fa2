/*
 * Action element holding one boolean flag, exposed through isContinue and setContinue, false by
 * default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.action;

public class Break extends AbstractActionElement {
	private boolean continueValue;

	public boolean isContinue() {
		return continueValue;
	}
	public void setContinue(boolean continueValue) {
		this.continueValue = continueValue;
	}
}
