/*
 * Describes a view area by title, size, zoom, alignment and scaling mode, all stored without
 * checks; it extends AbstractGraphicalElement, not AbstractShape.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class ViewArea extends AbstractGraphicalElement {
	/**
	 * Both enum fields start at the first constant of their enum, and the title starts empty
	 * rather than null.
	 */
	private ViewAreaAlignmentEnum alignTo = ViewAreaAlignmentEnum.TOP_LEFT;
	private ViewAreaScalingEnum areaScaling = ViewAreaScalingEnum.NO_SCALING;
	private double height;
	private String title = "";
	private double width;
	/**
	 * Starts at 0, the float default, not 1.
	 */
	private float zoom;

	public ViewAreaAlignmentEnum getAlignTo() {
		return alignTo;
	}
	public void setAlignTo(ViewAreaAlignmentEnum alignTo) {
		this.alignTo = alignTo;
	}

	public ViewAreaScalingEnum getAreaScaling() {
		return areaScaling;
	}
	public void setAreaScaling(ViewAreaScalingEnum areaScaling) {
		this.areaScaling = areaScaling;
	}

	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
	}

	public float getZoom() {
		return zoom;
	}
	public void setZoom(float zoom) {
		this.zoom = zoom;
	}
}
