/*
 * Base for action chart elements, which link into a chain through next and previous fields and
 * also carry a comment, a fill color and a size. The two links are set separately, so code that
 * joins two elements must set both sides to keep the chain consistent.
 */
package com.xj.anylogic.objectmodel.elements.graphical.action;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class AbstractActionElement extends AbstractGraphicalElement {
	private String comment;
	private AbstractActionElement next;
	private AbstractActionElement previous;
	/**
	 * Null means no fill color set, while width and height start at 0.
	 */
	private Integer fillColor;
	private double height;
	private double width;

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

	public Integer getFillColor() {
		return fillColor;
	}
	public void setFillColor(Integer fillColor) {
		this.fillColor = fillColor;
	}

	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
	}

	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
	}
}
