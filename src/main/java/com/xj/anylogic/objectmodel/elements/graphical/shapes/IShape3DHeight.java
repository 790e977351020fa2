/*
 * Adds a z height to IShape3D; Oval, Rectangle and Line implement it.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public interface IShape3DHeight extends IShape3D {
	double getZHeight();
	void setZHeight(double ZHeight);
}
