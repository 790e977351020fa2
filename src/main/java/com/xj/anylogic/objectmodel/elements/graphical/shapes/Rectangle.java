/*
 * Describes a rectangle shape: width and height come from RectangularLineStyledShape, and this
 * class adds their @CodeField strings, rotation, fill color and material, and the z position and z
 * height. It shares Oval's fill and 3D interfaces, and RoundRectangle extends it with an arc
 * radius.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.graphical.IFillable;
import com.xj.anylogic.objectmodel.elements.graphical.IScaled3DCode;
import com.xj.anylogic.objectmodel.elements.graphical.IZHeightCode;
import com.xj.anylogic.util.CodeField;

public class Rectangle extends RectangularLineStyledShape implements IFillable, IFillMaterialEnabled, IShape3DHeight, IScaled3DCode, IZHeightCode {
	/**
	 * The numeric width and height live in the superclass while these code strings sit here, so a
	 * RectangularLineStyledShape that is not a Rectangle has no size code strings.
	 */
	@CodeField
	private String heightCode;
	private float rotation;
	@CodeField
	private String rotationCode;
	/**
	 * Only a Z scale code string is kept; there is no numeric scaleZ field.
	 */
	@CodeField
	private String scaleZCode;
	@CodeField
	private String widthCode;
	@CodeField
	private String ZHeightCode;
	/**
	 * fillColor and fillMaterial start null, and z and ZHeight start at 0.
	 */
	private Integer fillColor;
	@CodeField
	private String fillColorCode;
	private MaterialEnum fillMaterial;
	private double z;
	@CodeField
	private String ZCode;
	private double ZHeight;

	public String getHeightCode() {
		return heightCode;
	}
	public void setHeightCode(String heightCode) {
		this.heightCode = heightCode;
	}

	public float getRotation() {
		return rotation;
	}
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public String getRotationCode() {
		return rotationCode;
	}
	public void setRotationCode(String rotationCode) {
		this.rotationCode = rotationCode;
	}

	public String getScaleZCode() {
		return scaleZCode;
	}
	public void setScaleZCode(String scaleZCode) {
		this.scaleZCode = scaleZCode;
	}

	public String getWidthCode() {
		return widthCode;
	}
	public void setWidthCode(String widthCode) {
		this.widthCode = widthCode;
	}

	public String getZHeightCode() {
		return ZHeightCode;
	}
	public void setZHeightCode(String ZHeightCode) {
		this.ZHeightCode = ZHeightCode;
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
	/**
	 * Satisfies IFillMaterialEnabled and stores the value as given, null included.
	 */
	public void setFillMaterial(MaterialEnum fillMaterial) {
		this.fillMaterial = fillMaterial;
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
