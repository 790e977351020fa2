/*
 * Describes a line shape by three doubles DX, DY and DZ, a z position and a z height, each paired
 * with a @CodeField string, along with arrow settings inherited from BaseLine. It implements
 * IShape3DHeight, IScaled3DCode and IZHeightCode like Oval and Rectangle, but has no fill
 * settings.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes.lines;

import com.xj.anylogic.objectmodel.elements.graphical.IScaled3DCode;
import com.xj.anylogic.objectmodel.elements.graphical.IZHeightCode;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.IShape3DHeight;
import com.xj.anylogic.util.CodeField;

public class Line extends BaseLine implements IShape3DHeight, IScaled3DCode, IZHeightCode {
	/**
	 * DX, DY and DZ start at 0 and are not checked; DZ and z are separate fields that nothing here
	 * relates.
	 */
	private double DX;
	@CodeField
	private String DXCode;
	private double DY;
	@CodeField
	private String DYCode;
	private double DZ;
	@CodeField
	private String DZCode;
	/**
	 * Only a Z scale code string is kept; there is no numeric scale field.
	 */
	@CodeField
	private String scaleZCode;
	@CodeField
	private String ZHeightCode;
	private double z;
	@CodeField
	private String ZCode;
	/**
	 * Starts at 0, and setZHeight stores any double, negative values included.
	 */
	private double ZHeight;

	public double getDX() {
		return DX;
	}
	public void setDX(double DX) {
		this.DX = DX;
	}

	public String getDXCode() {
		return DXCode;
	}
	public void setDXCode(String DXCode) {
		this.DXCode = DXCode;
	}

	public double getDY() {
		return DY;
	}
	public void setDY(double DY) {
		this.DY = DY;
	}

	public String getDYCode() {
		return DYCode;
	}
	public void setDYCode(String DYCode) {
		this.DYCode = DYCode;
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
