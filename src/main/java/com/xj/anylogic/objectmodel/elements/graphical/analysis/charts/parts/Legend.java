/*
 * Legend settings: a place defaulting to SOUTH, a size starting at 0.0, and an optional boxed text
 * color that starts null.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts;

public class Legend {
	private PlaceEnum place = PlaceEnum.SOUTH;
	private double size;
	private Integer textColor;

	public PlaceEnum getPlace() {
		return place;
	}
	public void setPlace(PlaceEnum place) {
		this.place = place;
	}

	public double getSize() {
		return size;
	}
	public void setSize(double size) {
		this.size = size;
	}

	public Integer getTextColor() {
		return textColor;
	}
	public void setTextColor(Integer textColor) {
		this.textColor = textColor;
	}
}
