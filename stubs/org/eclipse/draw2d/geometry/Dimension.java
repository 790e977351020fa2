package org.eclipse.draw2d.geometry;

/**
 * Stand-in for draw2d's Dimension: an integer width and height.
 */
public class Dimension {
	public int width;
	public int height;

	public Dimension() {
	}

	public Dimension(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public double preciseWidth() {
		return width;
	}

	public double preciseHeight() {
		return height;
	}
}
