/*
 * Describes one shape file layer that a GISMap holds: the shape and dbf file names, two colors, a
 * name column index and a bounds array, all stored exactly as given.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

public class GISShapeFile extends AbstractModelElement {
	/**
	 * Starts null and is kept by reference, so later changes to the caller's array show through
	 * getBounds.
	 */
	private double[] bounds;
	private String dbfFileName = "";
	private Integer fillColor;
	private Integer lineColor;
	/**
	 * Defaults to 0, and no range check ties it to the columns of any file.
	 */
	private int nameColumnIndex;
	private String shapeFileName = "";

	public double[] getBounds() {
		return bounds;
	}
	public void setBounds(double[] bounds) {
		this.bounds = bounds;
	}

	public String getDbfFileName() {
		return dbfFileName;
	}
	public void setDbfFileName(String dbfFileName) {
		this.dbfFileName = dbfFileName;
	}

	public Integer getFillColor() {
		return fillColor;
	}
	public void setFillColor(Integer fillColor) {
		this.fillColor = fillColor;
	}

	public Integer getLineColor() {
		return lineColor;
	}
	public void setLineColor(Integer lineColor) {
		this.lineColor = lineColor;
	}

	public int getNameColumnIndex() {
		return nameColumnIndex;
	}
	public void setNameColumnIndex(int nameColumnIndex) {
		this.nameColumnIndex = nameColumnIndex;
	}

	public String getShapeFileName() {
		return shapeFileName;
	}
	public void setShapeFileName(String shapeFileName) {
		this.shapeFileName = shapeFileName;
	}
}
