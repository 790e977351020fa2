package org.eclipse.draw2d.geometry;

/**
 * Stand-in for draw2d's PrecisionPoint: a Point that keeps its double coordinates.
 */
public class PrecisionPoint extends Point {
	public double preciseX;
	public double preciseY;

	public PrecisionPoint(double x, double y) {
		super(x, y);
		preciseX = x;
		preciseY = y;
	}

	@Override
	public double preciseX() {
		return preciseX;
	}

	@Override
	public double preciseY() {
		return preciseY;
	}

	@Override
	public Point getCopy() {
		return new PrecisionPoint(preciseX, preciseY);
	}

	@Override
	public Point translate(int dx, int dy) {
		preciseX += dx;
		preciseY += dy;
		return super.translate(dx, dy);
	}

	@Override
	public Point negate() {
		preciseX = -preciseX;
		preciseY = -preciseY;
		return super.negate();
	}
}
