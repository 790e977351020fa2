/*
 * Holds how embedded agents are shown, as a shape whose drawing mode, rotation and scaling can be
 * fixed values or code strings. The three scale codes start as empty strings while rotationCode
 * starts null. Code reading these fields must therefore allow for both an empty code and a missing
 * one.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.util.CodeField;

public class EmbeddedObjectPresentation extends AbstractShape {
	@CodeField
	private String scaleXCode = "";
	@CodeField
	private String scaleYCode = "";
	@CodeField
	private String scaleZCode = "";
	private EoPresentationDrawingModeEnum drawingMode = EoPresentationDrawingModeEnum.AGENT_CURRENT_POSITION;
	/**
	 * A fixed rotation as a float, 0 by default, kept next to the rotationCode string.
	 */
	private float rotation;
	@CodeField
	private String rotationCode;
	/**
	 * Defaults to DEFINED_BY_AGENT_TYPE, and the scale code strings are stored whichever type is
	 * chosen.
	 */
	private EoPresentationScaleTypeEnum scaleType = EoPresentationScaleTypeEnum.DEFINED_BY_AGENT_TYPE;

	public String getScaleXCode() {
		return scaleXCode;
	}
	public void setScaleXCode(String scaleXCode) {
		this.scaleXCode = scaleXCode;
	}

	public String getScaleYCode() {
		return scaleYCode;
	}
	public void setScaleYCode(String scaleYCode) {
		this.scaleYCode = scaleYCode;
	}

	public String getScaleZCode() {
		return scaleZCode;
	}
	public void setScaleZCode(String scaleZCode) {
		this.scaleZCode = scaleZCode;
	}

	public EoPresentationDrawingModeEnum getDrawingMode() {
		return drawingMode;
	}
	public void setDrawingMode(EoPresentationDrawingModeEnum drawingMode) {
		this.drawingMode = drawingMode;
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

	public EoPresentationScaleTypeEnum getScaleType() {
		return scaleType;
	}
	public void setScaleType(EoPresentationScaleTypeEnum scaleType) {
		this.scaleType = scaleType;
	}
}
