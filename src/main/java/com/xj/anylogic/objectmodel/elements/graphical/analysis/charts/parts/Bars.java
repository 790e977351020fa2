/*
 * Bar layout settings: a direction defaulting to UP and a relative width starting at 0.0, with
 * neither value range-checked.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts;

public class Bars {
	private DirectionEnum direction = DirectionEnum.UP;
	private double relativeWidth;

	public DirectionEnum getDirection() {
		return direction;
	}
	public void setDirection(DirectionEnum direction) {
		this.direction = direction;
	}

	public double getRelativeWidth() {
		return relativeWidth;
	}
	public void setRelativeWidth(double relativeWidth) {
		this.relativeWidth = relativeWidth;
	}
}
