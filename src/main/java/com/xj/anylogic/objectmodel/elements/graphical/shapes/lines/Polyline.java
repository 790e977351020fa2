/*
 * Holds the data of a polyline shape: a 2D vertex list, a 3D vertex list, a closed flag, a fill
 * colour and material, and z and ZHeight numbers. Beside these sit String fields marked CodeField,
 * such as ZCode and ZHeightCode. Every member is a plain getter and setter pair, and nothing is
 * computed, checked or kept in step between fields. Changing pointList, for example, leaves
 * pointList3D as it was.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes.lines;

import com.xj.anylogic.objectmodel.elements.geometry3d.PointList3D;
import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import com.xj.anylogic.objectmodel.elements.graphical.IScaled3DCode;
import com.xj.anylogic.objectmodel.elements.graphical.IZHeightCode;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.IShape3DHeight;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.MaterialEnum;
import com.xj.anylogic.util.CodeField;
import org.eclipse.draw2d.geometry.PointList;

public class Polyline extends BaseLine implements IPolylineModel, IShape3DHeight, IScaled3DCode, IZHeightCode {
	/**
	 * Stored apart from both point lists, so setting it adds or removes no vertex.
	 */
	private boolean closed;
	@CodeField
	private String DXCode;
	@CodeField
	private String DYCode;
	@CodeField
	private String DZCode;
	/**
	 * An Integer rather than an int, so it can be null; the primitive z and ZHeight cannot be.
	 */
	private Integer fillColor;
	@CodeField
	private String fillColorCode;
	private MaterialEnum fillMaterial;
	/**
	 * Starts empty rather than null, and getPointList3D hands out this same object, so points
	 * added through it belong to this shape.
	 */
	private PointList3D pointList3D = new PointList3D();
	@CodeField
	private String pointsCode;
	@CodeField
	private String scaleZCode;
	@CodeField
	private String ZHeightCode;
	private double z;
	@CodeField
	private String ZCode;
	private double ZHeight;
	/**
	 * The 2D vertices are likewise created empty and returned as the live object. pointList and
	 * pointList3D are separate lists and may hold different counts.
	 */
	private PointList pointList = new PointList();

	public boolean isClosed() {
		return closed;
	}
	public void setClosed(boolean closed) {
		this.closed = closed;
	}

	public String getDXCode() {
		return DXCode;
	}
	public void setDXCode(String DXCode) {
		this.DXCode = DXCode;
	}

	public String getDYCode() {
		return DYCode;
	}
	public void setDYCode(String DYCode) {
		this.DYCode = DYCode;
	}

	public String getDZCode() {
		return DZCode;
	}
	public void setDZCode(String DZCode) {
		this.DZCode = DZCode;
	}

	public Integer getFillColor() {
		return fillColor;
	}
	public void setFillColor(Integer fillColor) {
		this.fillColor = fillColor;
	}

	public String getFillColorCode() {
		return fillColorCode;
	}
	public void setFillColorCode(String fillColorCode) {
		this.fillColorCode = fillColorCode;
	}

	public MaterialEnum getFillMaterial() {
		return fillMaterial;
	}
	public void setFillMaterial(MaterialEnum fillMaterial) {
		this.fillMaterial = fillMaterial;
	}

	public PointList3D getPointList3D() {
		return pointList3D;
	}
	public void setPointList3D(PointList3D pointList3D) {
		this.pointList3D = pointList3D;
	}

	public String getPointsCode() {
		return pointsCode;
	}
	public void setPointsCode(String pointsCode) {
		this.pointsCode = pointsCode;
	}

	public String getScaleZCode() {
		return scaleZCode;
	}
	public void setScaleZCode(String scaleZCode) {
		this.scaleZCode = scaleZCode;
	}

	public String getZHeightCode() {
		return ZHeightCode;
	}
	public void setZHeightCode(String ZHeightCode) {
		this.ZHeightCode = ZHeightCode;
	}

	public PointList getPointList() {
		return pointList;
	}
	/**
	 * Replaces the reference without copying, so the caller's list becomes this shape's list; null
	 * is accepted.
	 */
	public void setPointList(PointList pointList) {
		this.pointList = pointList;
	}

	public double getZ() {
		return z;
	}
	public void setZ(double z) {
		this.z = z;
	}

	public String getZCode() {
		return ZCode;
	}
	public void setZCode(String ZCode) {
		this.ZCode = ZCode;
	}

	public double getZHeight() {
		return ZHeight;
	}
	public void setZHeight(double ZHeight) {
		this.ZHeight = ZHeight;
	}
}
