/*
 * Model of a control that shows text. It holds a font, a nullable text color and two @CodeField
 * strings, and subclasses inherit them through plain accessors with no checks.
 */
package com.xj.anylogic.objectmodel.elements.graphical.controls;

import com.xj.anylogic.objectmodel.elements.graphical.Font;
import com.xj.anylogic.util.CodeField;

public abstract class ControlWithText extends Control {
	/**
	 * Each instance starts with its own Font built from "Tahoma", 12 and 0, so a control never
	 * begins with a null font unless setFont(null) is called.
	 */
	private Font font = new Font("Tahoma", 12, 0);
	@CodeField
	private String fontCode;
	/**
	 * A boxed Integer, so it starts as null rather than 0.
	 */
	private Integer textColor;
	@CodeField
	private String textColorCode;

	public Font getFont() {
		return font;
	}
	public void setFont(Font font) {
		this.font = font;
	}

	public String getFontCode() {
		return fontCode;
	}
	public void setFontCode(String fontCode) {
		this.fontCode = fontCode;
	}

	public Integer getTextColor() {
		return textColor;
	}
	public void setTextColor(Integer textColor) {
		this.textColor = textColor;
	}

	public String getTextColorCode() {
		return textColorCode;
	}
	public void setTextColorCode(String textColorCode) {
		this.textColorCode = textColorCode;
	}
}
