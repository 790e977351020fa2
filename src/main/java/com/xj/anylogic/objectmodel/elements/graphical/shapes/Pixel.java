/*
 * Describes a single-point shape by its color and a @CodeField color string; the color starts
 * null.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.util.CodeField;

public class Pixel extends AbstractShape {
	private Integer color;
	@CodeField
	private String colorCode;

	public Integer getColor() {
		return color;
	}
	public void setColor(Integer color) {
		this.color = color;
	}

	public String getColorCode() {
		return colorCode;
	}
	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}
}
