/*
 * Wall shaped as an oval, with separate x and y radii and a circle flag that starts true.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public class OvalWall extends AbstractShapedWall {
	/**
	 * Starts true, yet radiusX and radiusY are stored separately and nothing here keeps them
	 * equal.
	 */
	private boolean circle = true;
	private double radiusX;
	private double radiusY;

	public boolean isCircle() {
		return circle;
	}
	public void setCircle(boolean circle) {
		this.circle = circle;
	}

	public double getRadiusX() {
		return radiusX;
	}
	public void setRadiusX(double radiusX) {
		this.radiusX = radiusX;
	}

	public double getRadiusY() {
		return radiusY;
	}
	public void setRadiusY(double radiusY) {
		this.radiusY = radiusY;
	}
}
