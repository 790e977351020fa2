package com.xj.anylogic.objectmodel.elements.geometry3d;

/**
 * A point or direction in 3D space.
 */
public interface Vector3D {
	double getX();

	double getY();

	double getZ();
}
