/*
 * Abstract base that adds begin and end arrow settings and a rotation code string to line-styled
 * shapes; Line extends it directly.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes.lines;

import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractLineStyledShape;
import com.xj.anylogic.util.CodeField;

public abstract class BaseLine extends AbstractLineStyledShape {
	/**
	 * Arrow sizes and styles are raw ints with no range or enum check, each starting at 0.
	 */
	private int beginArrowSize;
	private int beginArrowStyle;
	private int endArrowSize;
	private int endArrowStyle;
	/**
	 * There is no numeric rotation field beside this code string.
	 */
	@CodeField
	private String rotationCode;

	public int getBeginArrowSize() {
		return beginArrowSize;
	}
	public void setBeginArrowSize(int beginArrowSize) {
		this.beginArrowSize = beginArrowSize;
	}

	public int getBeginArrowStyle() {
		return beginArrowStyle;
	}
	public void setBeginArrowStyle(int beginArrowStyle) {
		this.beginArrowStyle = beginArrowStyle;
	}

	public int getEndArrowSize() {
		return endArrowSize;
	}
	public void setEndArrowSize(int endArrowSize) {
		this.endArrowSize = endArrowSize;
	}

	public int getEndArrowStyle() {
		return endArrowStyle;
	}
	public void setEndArrowStyle(int endArrowStyle) {
		this.endArrowStyle = endArrowStyle;
	}

	public String getRotationCode() {
		return rotationCode;
	}
	public void setRotationCode(String rotationCode) {
		this.rotationCode = rotationCode;
	}
}
