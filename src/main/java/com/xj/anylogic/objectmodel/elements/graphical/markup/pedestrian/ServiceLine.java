/*
 * Service line unit that adds a bidirectional flag and a DX/DY pair to AbstractServiceUnit's queue
 * settings, all stored as given.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

public class ServiceLine extends AbstractServiceUnit {
	private boolean bidirectional;
	private double DX;
	private double DY;

	public boolean isBidirectional() {
		return bidirectional;
	}
	public void setBidirectional(boolean bidirectional) {
		this.bidirectional = bidirectional;
	}

	public double getDX() {
		return DX;
	}
	public void setDX(double DX) {
		this.DX = DX;
	}

	public double getDY() {
		return DY;
	}
	public void setDY(double DY) {
		this.DY = DY;
	}
}
