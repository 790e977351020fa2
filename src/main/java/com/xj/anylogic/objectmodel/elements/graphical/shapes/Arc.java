/*
 * Arc shape settings on top of the line style: radii, start angle and angular extent, rotation,
 * fill, and 3D position and height. Most numeric and color values have a partner String annotated
 * with CodeField, and the two are stored independently. circle starts true while both radii start
 * at 0, and nothing keeps radiusX equal to radiusY.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.graphical.IScaled3DCode;
import com.xj.anylogic.objectmodel.elements.graphical.IZHeightCode;
import com.xj.anylogic.util.CodeField;

public class Arc extends AbstractLineStyledShape implements IShape3DHeight, IScaled3DCode, IZHeightCode {
	private double angle;
	@CodeField
	private String angleCode;
	/**
	 * Defaults to true. setCircle does not touch radiusX or radiusY, so a circle can hold unequal
	 * radii.
	 */
	private boolean circle = true;
	/**
	 * Another value and code pair with DZCode, 0 and null by default.
	 */
	private double DZ;
	@CodeField
	private String DZCode;
	/**
	 * An Integer, so it starts null; fillMaterial likewise starts null.
	 */
	private Integer fillColor;
	@CodeField
	private String fillColorCode;
	private MaterialEnum fillMaterial;
	private double radiusX;
	@CodeField
	private String radiusXCode;
	private double radiusY;
	@CodeField
	private String radiusYCode;
	/**
	 * A float, while angle and startAngle are doubles, so callers passing a double must cast.
	 */
	private float rotation;
	@CodeField
	private String rotationCode;
	/**
	 * Z scale exists only as a code string, alongside the X and Y scale code strings inherited
	 * from AbstractLineStyledShape.
	 */
	@CodeField
	private String scaleZCode;
	private double startAngle;
	@CodeField
	private String startAngleCode;
	@CodeField
	private String ZHeightCode;
	/**
	 * Lower-case z is the field behind getZ and setZ, separate from ZCode and ZHeight.
	 */
	private double z;
	@CodeField
	private String ZCode;
	/**
	 * Plain height value paired with ZHeightCode, starting at 0 while the code starts null.
	 */
	private double ZHeight;

	public double getAngle() {
		return angle;
	}
	public void setAngle(double angle) {
		this.angle = angle;
	}

	public String getAngleCode() {
		return angleCode;
	}
	public void setAngleCode(String angleCode) {
		this.angleCode = angleCode;
	}

	public boolean isCircle() {
		return circle;
	}
	public void setCircle(boolean circle) {
		this.circle = circle;
	}

	public double getDZ() {
		return DZ;
	}
	public void setDZ(double DZ) {
		this.DZ = DZ;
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

	public double getRadiusX() {
		return radiusX;
	}
	public void setRadiusX(double radiusX) {
		this.radiusX = radiusX;
	}

	public String getRadiusXCode() {
		return radiusXCode;
	}
	public void setRadiusXCode(String radiusXCode) {
		this.radiusXCode = radiusXCode;
	}

	public double getRadiusY() {
		return radiusY;
	}
	public void setRadiusY(double radiusY) {
		this.radiusY = radiusY;
	}

	public String getRadiusYCode() {
		return radiusYCode;
	}
	public void setRadiusYCode(String radiusYCode) {
		this.radiusYCode = radiusYCode;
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

	public double getStartAngle() {
		return startAngle;
	}
	public void setStartAngle(double startAngle) {
		this.startAngle = startAngle;
	}

	public String getStartAngleCode() {
		return startAngleCode;
	}
	public void setStartAngleCode(String startAngleCode) {
		this.startAngleCode = startAngleCode;
	}

	public String getZHeightCode() {
		return ZHeightCode;
	}
	public void setZHeightCode(String ZHeightCode) {
		this.ZHeightCode = ZHeightCode;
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
