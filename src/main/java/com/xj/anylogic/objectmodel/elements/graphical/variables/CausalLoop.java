/*
 * A causal loop element with a clockwise flag, an optional colour, a label text and a type string.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class CausalLoop extends AbstractGraphicalElement {
	private boolean clockwise;
	private Integer color;
	/**
	 * Starts as an empty string rather than null, unlike type and color, though setText still
	 * accepts null.
	 */
	private String text = "";
	private String type;

	public boolean isClockwise() {
		return clockwise;
	}
	public void setClockwise(boolean clockwise) {
		this.clockwise = clockwise;
	}

	public Integer getColor() {
		return color;
	}
	public void setColor(Integer color) {
		this.color = color;
	}

	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
