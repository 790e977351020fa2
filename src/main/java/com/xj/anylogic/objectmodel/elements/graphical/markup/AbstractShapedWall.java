/*
 * Wall base that adds a float rotation, starting at 0.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public abstract class AbstractShapedWall extends AbstractWall {
	private float rotation;

	public float getRotation() {
		return rotation;
	}
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}
}
