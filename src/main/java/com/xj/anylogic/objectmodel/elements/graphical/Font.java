package com.xj.anylogic.objectmodel.elements.graphical;

/**
 * A font by name, point size and style (0 plain, 1 bold, 2 italic, 3 both).
 */
public class Font {
	private final String name;
	private final int size;
	private final int style;

	public Font(String name, int size, int style) {
		this.name = name;
		this.size = size;
		this.style = style;
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return size;
	}

	public int getStyle() {
		return style;
	}
}
