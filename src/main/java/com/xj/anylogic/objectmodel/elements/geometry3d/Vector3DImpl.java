/*
 * Implements Vector3D by keeping the three coordinates in final fields, which the constructor sets
 * once and the getters return unchanged.
 */
package com.xj.anylogic.objectmodel.elements.geometry3d;

/**
 * An immutable 3D point.
 */
public class Vector3DImpl implements Vector3D {
	private final double x;
	private final double y;
	private final double z;

	public Vector3DImpl(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
