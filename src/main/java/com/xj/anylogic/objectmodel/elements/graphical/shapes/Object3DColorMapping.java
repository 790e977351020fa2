package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public class Object3DColorMapping {
	private String color;
	private String name;
	private String originalColor;

	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getOriginalColor() {
		return originalColor;
	}
	public void setOriginalColor(String originalColor) {
		this.originalColor = originalColor;
	}
}
