/*
 * An action element that holds one body action, null until set, in addition to its place in the
 * chain.
 */
package com.xj.anylogic.objectmodel.elements.graphical.action;

public abstract class AbstractLoop extends AbstractActionElement {
	private AbstractActionElement bodyAction;

	public AbstractActionElement getBodyAction() {
		return bodyAction;
	}
	public void setBodyAction(AbstractActionElement bodyAction) {
		this.bodyAction = bodyAction;
	}
}
