/*
 * Model of a ruler scale. It holds a drawn length, a model length with its unit, a rotation, a
 * scale factor and a scale type.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Scale extends AbstractGraphicalElement {
	/**
	 * length, modelLength and scale are stored separately; no code here derives one from the
	 * others, so callers must keep them consistent.
	 */
	private double length;
	/**
	 * Starts as METER.
	 */
	private LengthUnitsEnum lengthUnits = LengthUnitsEnum.METER;
	private double modelLength;
	private float rotation;
	private double scale;
	/**
	 * Starts as DEFINED_GRAPHICALLY.
	 */
	private RulerScaleTypeEnum scaleType = RulerScaleTypeEnum.DEFINED_GRAPHICALLY;

	public double getLength() {
		return length;
	}
	public void setLength(double length) {
		this.length = length;
	}

	public LengthUnitsEnum getLengthUnits() {
		return lengthUnits;
	}
	public void setLengthUnits(LengthUnitsEnum lengthUnits) {
		this.lengthUnits = lengthUnits;
	}

	public double getModelLength() {
		return modelLength;
	}
	public void setModelLength(double modelLength) {
		this.modelLength = modelLength;
	}

	public float getRotation() {
		return rotation;
	}
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public double getScale() {
		return scale;
	}
	public void setScale(double scale) {
		this.scale = scale;
	}

	public RulerScaleTypeEnum getScaleType() {
		return scaleType;
	}
	public void setScaleType(RulerScaleTypeEnum scaleType) {
		this.scaleType = scaleType;
	}
}
