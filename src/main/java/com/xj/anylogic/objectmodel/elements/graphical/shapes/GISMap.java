/*
 * Describes a GIS map shape by its centre, scale, size and colors, plus an ordered list of shape
 * files attached through addModelElement, which also sets each file's parent to this map.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import java.util.ArrayList;
import java.util.List;

public class GISMap extends AbstractShape {
	/**
	 * Colors are boxed Integers that start null, so any caller unboxing them must handle null.
	 */
	private Integer borderColor;
	private Integer fillColor;
	private double height;
	private double latitude;
	private double longitude;
	private long scale;
	private double width;
	private List<GISShapeFile> shapeFiles = new ArrayList<GISShapeFile>();

	public Integer getBorderColor() {
		return borderColor;
	}
	public void setBorderColor(Integer borderColor) {
		this.borderColor = borderColor;
	}

	public Integer getFillColor() {
		return fillColor;
	}
	public void setFillColor(Integer fillColor) {
		this.fillColor = fillColor;
	}

	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
	}

	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public long getScale() {
		return scale;
	}
	public void setScale(long scale) {
		this.scale = scale;
	}

	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
	}

	/**
	 * Returns the live list, so adding to it directly skips the setParent call that
	 * addModelElement makes.
	 */
	public List<GISShapeFile> getShapeFiles() {
		return shapeFiles;
	}

	/**
	 * Duplicates are not checked; adding the same file twice lists it twice and sets its parent
	 * again.
	 */
	public void addModelElement(GISShapeFile shapeFile) {
		shapeFiles.add(shapeFile);
		shapeFile.setParent(this);
	}
}
