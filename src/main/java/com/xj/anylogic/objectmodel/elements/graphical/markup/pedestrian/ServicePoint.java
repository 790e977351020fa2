/*
 * Service point unit adding a float rotation to AbstractServiceUnit's queue settings.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

public class ServicePoint extends AbstractServiceUnit {
	private float rotation;

	public float getRotation() {
		return rotation;
	}
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}
}
