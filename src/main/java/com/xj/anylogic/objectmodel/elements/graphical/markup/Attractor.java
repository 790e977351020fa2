/*
 * Markup point that adds a float rotation; AbstractAreaMarkup keeps a list of these.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public class Attractor extends AbstractMarkup {
	private float rotation;

	public float getRotation() {
		return rotation;
	}
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}
}
