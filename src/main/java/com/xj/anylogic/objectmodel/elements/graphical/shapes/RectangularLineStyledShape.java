/*
 * Adds plain width and height doubles, defaulting to 0 and unchecked, to line-styled shapes;
 * Rectangle builds on it.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public abstract class RectangularLineStyledShape extends AbstractLineStyledShape {
	private double height;
	private double width;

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
