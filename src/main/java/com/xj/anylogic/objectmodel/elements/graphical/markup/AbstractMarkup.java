/*
 * Root of the markup classes. It adds only a z coordinate, 0.0 by default, to the line-styled
 * shape base.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractLineStyledShape;

public abstract class AbstractMarkup extends AbstractLineStyledShape {
	private double z;

	public double getZ() {
		return z;
	}
	public void setZ(double z) {
		this.z = z;
	}
}
