package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.graphical.IFillable;
import com.xj.anylogic.util.CodeField;

public class Rectangle extends RectangularLineStyledShape implements IFillable, IFillMaterialEnabled {
	@CodeField
	private String heightCode;
	private float rotation;
	@CodeField
	private String rotationCode;
	@CodeField
	private String scaleZCode;
	@CodeField
	private String widthCode;
	@CodeField
	private String ZHeightCode;
	private String fillColor;
	@CodeField
	private String fillColorCode;
	private String fillMaterial;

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

	public String getFillColor() {
		return fillColor;
	}
	public void setFillColor(String fillColor) {
		this.fillColor = fillColor;
	}

	public String getFillColorCode() {
		return fillColorCode;
	}
	public void setFillColorCode(String fillColorCode) {
		this.fillColorCode = fillColorCode;
	}

	public String getFillMaterial() {
		return fillMaterial;
	}
	public void setFillMaterial(String fillMaterial) {
		this.fillMaterial = fillMaterial;
	}
}
