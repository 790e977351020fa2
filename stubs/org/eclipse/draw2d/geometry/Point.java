package org.eclipse.draw2d.geometry;

/**
 * Stand-in for draw2d's geometry Point (the draw2d build served by Maven Central lacks preciseX/preciseY):
 * an integer point, with the members this plug-in calls.
 */
public class Point {
	public int x;
	public int y;

	public Point() {
	}

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public Point(double x, double y) {
		this.x = (int) x;
		this.y = (int) y;
	}

	public double preciseX() {
		return x;
	}

	public double preciseY() {
		return y;
	}

	public Point setLocation(int x, int y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Point translate(int dx, int dy) {
		x += dx;
		y += dy;
		return this;
	}

	public Point negate() {
		x = -x;
		y = -y;
		return this;
	}

	public Point getNegated() {
		return getCopy().negate();
	}

	public Point getCopy() {
		return new Point(x, y);
	}
}
