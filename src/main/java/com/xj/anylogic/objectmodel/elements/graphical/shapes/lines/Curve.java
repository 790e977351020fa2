/*
 * Extends Polyline with a single controlPoints flag that starts false.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes.lines;

public class Curve extends Polyline {
	private boolean controlPoints;

	public boolean isControlPoints() {
		return controlPoints;
	}
	public void setControlPoints(boolean controlPoints) {
		this.controlPoints = controlPoints;
	}
}
