/*
 * Describes a text shape: the text string, alignment, color, font, rotation and scale, each with a
 * @CodeField string that is stored but not evaluated here. Defaults give a new instance empty
 * text, left alignment and its own font built in the field initializer.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.graphical.Font;
import com.xj.anylogic.util.CodeField;

public class Text extends AbstractShape {
	private AlignmentEnum alignment = AlignmentEnum.LEFT;
	@CodeField
	private String alignmentCode;
	/**
	 * Starts null, unlike alignment, font and text, which all have non-null defaults.
	 */
	private Integer color;
	@CodeField
	private String colorCode;
	/**
	 * Each Text gets its own Font instance, but setFont keeps the passed reference, so a Font
	 * given to two shapes is shared afterwards.
	 */
	private Font font = new Font("Tahoma", 12, 0);
	@CodeField
	private String fontCode;
	private float rotation;
	@CodeField
	private String rotationCode;
	/**
	 * Only code strings for X and Y scale are kept; there is no numeric scale field.
	 */
	@CodeField
	private String scaleXCode;
	@CodeField
	private String scaleYCode;
	/**
	 * Starts empty rather than null, but setText accepts null and stores it.
	 */
	private String text = "";
	@CodeField
	private String textCode;

	public AlignmentEnum getAlignment() {
		return alignment;
	}
	public void setAlignment(AlignmentEnum alignment) {
		this.alignment = alignment;
	}

	public String getAlignmentCode() {
		return alignmentCode;
	}
	public void setAlignmentCode(String alignmentCode) {
		this.alignmentCode = alignmentCode;
	}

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

	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}

	public String getTextCode() {
		return textCode;
	}
	public void setTextCode(String textCode) {
		this.textCode = textCode;
	}
}
