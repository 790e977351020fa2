package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public abstract class RectangularLineStyledShape extends AbstractLineStyledShape {
	private String height;
	private String width;

	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}

	public String getWidth() {
		return width;
	}
	public void setWidth(String width) {
		this.width = width;
	}
}
