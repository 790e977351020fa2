/*
 * Flow statistics markup holding a DX/DY pair and a direction choice that starts as FORWARD; every
 * value is stored as given.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;

public class FlowStatistics extends AbstractMarkup {
	/**
	 * The upper-case names match the getDX/setDX accessors. Both values default to 0.
	 */
	private double DX;
	private double DY;
	private FlowStatisticsDirectionEnum direction = FlowStatisticsDirectionEnum.FORWARD;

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

	public FlowStatisticsDirectionEnum getDirection() {
		return direction;
	}
	public void setDirection(FlowStatisticsDirectionEnum direction) {
		this.direction = direction;
	}
}
