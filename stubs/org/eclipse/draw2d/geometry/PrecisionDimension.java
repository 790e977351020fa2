package org.eclipse.draw2d.geometry;

/**
 * Stand-in for draw2d's PrecisionDimension: a Dimension that keeps its double width and height.
 */
public class PrecisionDimension extends Dimension {
	public double preciseWidth;
	public double preciseHeight;

	public PrecisionDimension(double width, double height) {
		super((int) width, (int) height);
		preciseWidth = width;
		preciseHeight = height;
	}

	@Override
	public double preciseWidth() {
		return preciseWidth;
	}

	@Override
	public double preciseHeight() {
		return preciseHeight;
	}
}
