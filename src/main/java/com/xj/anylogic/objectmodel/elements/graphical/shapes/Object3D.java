/*
 * Describes a 3D object shape by a file name, axis order, shading flag, rotation, scale and z
 * position, with @CodeField strings for the rotation, scale and z values. It also keeps an
 * optional table of color substitutions and implements IShape3D through its z accessors.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.util.CodeField;
import java.util.List;

public class Object3D extends AbstractShape implements IShape3D {
	private boolean applyShading;
	/**
	 * Defaults to XYZ, so a new object always has an axis order.
	 */
	private AxisOrderEnum axisOrder = AxisOrderEnum.XYZ;
	/**
	 * Has no initializer, so it is null until set, and setColorTable keeps the caller's list
	 * rather than a copy.
	 */
	private List<Object3DColorMapping> colorTable;
	private String fileName = "";
	private float rotation;
	@CodeField
	private String rotationCode;
	/**
	 * Starts at 0, not 1, as a plain float default.
	 */
	private float scale;
	@CodeField
	private String scaleCode;
	private double z;
	@CodeField
	private String ZCode;

	public boolean isApplyShading() {
		return applyShading;
	}
	public void setApplyShading(boolean applyShading) {
		this.applyShading = applyShading;
	}

	public AxisOrderEnum getAxisOrder() {
		return axisOrder;
	}
	public void setAxisOrder(AxisOrderEnum axisOrder) {
		this.axisOrder = axisOrder;
	}

	public List<Object3DColorMapping> getColorTable() {
		return colorTable;
	}
	public void setColorTable(List<Object3DColorMapping> colorTable) {
		this.colorTable = colorTable;
	}

	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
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

	public float getScale() {
		return scale;
	}
	public void setScale(float scale) {
		this.scale = scale;
	}

	public String getScaleCode() {
		return scaleCode;
	}
	public void setScaleCode(String scaleCode) {
		this.scaleCode = scaleCode;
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
}
