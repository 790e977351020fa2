/*
 * Base for shapes drawn with a line. It holds line style, width, color and material, and pairs
 * style, width and color each with a String annotated with CodeField, plus two such strings for
 * scale. A plain value and its code partner are stored independently, so setting one never clears
 * or updates the other. Width starts at 0, and color and material start null.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.graphical.ILineColorable;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.EnumLineStyle;
import com.xj.anylogic.util.CodeField;

public abstract class AbstractLineStyledShape extends AbstractShape implements ILineColorable, ILineMaterialEnabled {
	/**
	 * SOLID by default; the only line property that starts non-null and non-zero.
	 */
	private EnumLineStyle lineStyle = EnumLineStyle.SOLID;
	@CodeField
	private String lineStyleCode;
	private double lineWidth;
	@CodeField
	private String lineWidthCode;
	/**
	 * An Integer, so it starts null and getLineColor returns null until a color is set.
	 */
	private Integer lineColor;
	@CodeField
	private String lineColorCode;
	private MaterialEnum lineMaterial;
	/**
	 * Scale appears only as code strings here; there are no numeric scale fields.
	 */
	@CodeField
	private String scaleXCode;
	@CodeField
	private String scaleYCode;

	public EnumLineStyle getLineStyle() {
		return lineStyle;
	}
	public void setLineStyle(EnumLineStyle lineStyle) {
		this.lineStyle = lineStyle;
	}

	public String getLineStyleCode() {
		return lineStyleCode;
	}
	public void setLineStyleCode(String lineStyleCode) {
		this.lineStyleCode = lineStyleCode;
	}

	public double getLineWidth() {
		return lineWidth;
	}
	public void setLineWidth(double lineWidth) {
		this.lineWidth = lineWidth;
	}

	public String getLineWidthCode() {
		return lineWidthCode;
	}
	public void setLineWidthCode(String lineWidthCode) {
		this.lineWidthCode = lineWidthCode;
	}

	public Integer getLineColor() {
		return lineColor;
	}
	public void setLineColor(Integer lineColor) {
		this.lineColor = lineColor;
	}

	public String getLineColorCode() {
		return lineColorCode;
	}
	public void setLineColorCode(String lineColorCode) {
		this.lineColorCode = lineColorCode;
	}

	public MaterialEnum getLineMaterial() {
		return lineMaterial;
	}
	public void setLineMaterial(MaterialEnum lineMaterial) {
		this.lineMaterial = lineMaterial;
	}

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
}
