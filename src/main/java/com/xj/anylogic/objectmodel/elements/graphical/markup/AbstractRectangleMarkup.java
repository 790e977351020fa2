/*
 * Area markup shaped as a rectangle. It adds width and height as doubles and rotation as a float,
 * all starting at zero.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public abstract class AbstractRectangleMarkup extends AbstractAreaMarkup {
	private double height;
	/**
	 * A float, unlike the double sizes, so rotations are stored at lower precision.
	 */
	private float rotation;
	private double width;

	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
	}

	public float getRotation() {
		return rotation;
	}
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
	}
}
