/*
 * Holds a 3D camera's settings as plain fields: rotations about X and Z and a height z. Each value
 * has a String marked @CodeField, which the class stores but never evaluates or checks against the
 * number.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.util.CodeField;

public class Camera3D extends AbstractShape {
	private float rotationX;
	@CodeField
	private String rotationXCode;
	private float rotationZ;
	@CodeField
	private String rotationZCode;
	/**
	 * Although getZ, setZ, getZCode and setZCode match IShape3D, this class does not declare that
	 * interface, so it cannot be passed where an IShape3D is expected.
	 */
	private double z;
	@CodeField
	private String ZCode;

	public float getRotationX() {
		return rotationX;
	}
	public void setRotationX(float rotationX) {
		this.rotationX = rotationX;
	}

	public String getRotationXCode() {
		return rotationXCode;
	}
	public void setRotationXCode(String rotationXCode) {
		this.rotationXCode = rotationXCode;
	}

	public float getRotationZ() {
		return rotationZ;
	}
	public void setRotationZ(float rotationZ) {
		this.rotationZ = rotationZ;
	}

	public String getRotationZCode() {
		return rotationZCode;
	}
	public void setRotationZCode(String rotationZCode) {
		this.rotationZCode = rotationZCode;
	}

	public double getZ() {
		return z;
	}
	public void setZ(double z) {
		this.z = z;
	}

	public String getZCode() {
		return ZCode;
	}
	public void setZCode(String ZCode) {
		this.ZCode = ZCode;
	}
}
