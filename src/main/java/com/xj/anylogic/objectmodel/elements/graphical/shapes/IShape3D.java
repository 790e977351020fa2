/*
 * Provides a z position and its code string; Object3D implements it directly.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public interface IShape3D {
	double getZ();
	void setZ(double z);
	String getZCode();
	void setZCode(String ZCode);
}
