/*
 * Model of a slope. It stores both angle values and x, y and z offsets, with a type that starts as
 * BY_ANGLES.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Slope extends AbstractGraphicalElement {
	/**
	 * All five numbers start at 0.0 and are kept whatever the type is, so changing type does not
	 * clear the other set.
	 */
	private double angleX;
	private double angleZ;
	private double DX;
	private double DY;
	private double DZ;
	private SlopeTypeEnum type = SlopeTypeEnum.BY_ANGLES;

	public double getAngleX() {
		return angleX;
	}
	public void setAngleX(double angleX) {
		this.angleX = angleX;
	}

	public double getAngleZ() {
		return angleZ;
	}
	public void setAngleZ(double angleZ) {
		this.angleZ = angleZ;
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

	public double getDZ() {
		return DZ;
	}
	public void setDZ(double DZ) {
		this.DZ = DZ;
	}

	public SlopeTypeEnum getType() {
		return type;
	}
	public void setType(SlopeTypeEnum type) {
		this.type = type;
	}
}
