/*
 * Stores a window frame's size and two flags as independent fields with no validation; unlike the
 * shapes here, it extends AbstractGraphicalElement rather than AbstractShape.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Frame extends AbstractGraphicalElement {
	/**
	 * The boolean fields default to false and the doubles to 0; the boolean getters use the get
	 * prefix, not is.
	 */
	private boolean closeConfirmation;
	private double height;
	private boolean maximized;
	private double width;

	public boolean getCloseConfirmation() {
		return closeConfirmation;
	}
	public void setCloseConfirmation(boolean closeConfirmation) {
		this.closeConfirmation = closeConfirmation;
	}

	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
	}

	public boolean getMaximized() {
		return maximized;
	}
	public void setMaximized(boolean maximized) {
		this.maximized = maximized;
	}

	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
	}
}
