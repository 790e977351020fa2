/*
 * Extends Rectangle with an arc radius and a separate @CodeField string, radiusCode; the two are
 * stored independently and never synced.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.util.CodeField;

public class RoundRectangle extends Rectangle {
	private double arcRadius;
	@CodeField
	private String radiusCode;

	public double getArcRadius() {
		return arcRadius;
	}
	public void setArcRadius(double arcRadius) {
		this.arcRadius = arcRadius;
	}

	public String getRadiusCode() {
		return radiusCode;
	}
	public void setRadiusCode(String radiusCode) {
		this.radiusCode = radiusCode;
	}
}
