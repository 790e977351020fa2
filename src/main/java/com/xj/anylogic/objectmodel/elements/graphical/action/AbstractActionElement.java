package com.xj.anylogic.objectmodel.elements.graphical.action;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class AbstractActionElement extends AbstractGraphicalElement {
	private String comment;
	private AbstractActionElement next;
	private AbstractActionElement previous;

	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}

	public AbstractActionElement getNext() {
		return next;
	}
	public void setNext(AbstractActionElement next) {
		this.next = next;
	}

	public AbstractActionElement getPrevious() {
		return previous;
	}
	public void setPrevious(AbstractActionElement previous) {
		this.previous = previous;
	}
}
