package com.xj.anylogic.objectmodel.elements.graphical.shapes;

/**
 * One entry of a 3D object's color table: a color of the object file (originalColor) and the
 * color shown in its place, or null to keep the original.
 */
public class Object3DColorMapping {
	private final String name;
	private final Integer originalColor;
	private final Integer color;

	public Object3DColorMapping(String name, Integer originalColor, Integer color) {
		this.name = name;
		this.originalColor = originalColor;
		this.color = color;
	}

	public String getName() {
		return name;
	}

	public Integer getOriginalColor() {
		return originalColor;
	}

	public Integer getColor() {
		return color;
	}
}
