package org.eclipse.draw2d.geometry;

/**
 * Stand-in for draw2d's Rectangle: integer bounds with the members this plug-in calls.
 */
public class Rectangle {
	public int x;
	public int y;
	public int width;
	public int height;

	public Rectangle() {
	}

	public Rectangle(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int bottom() {
		return y + height;
	}

	public Rectangle translate(int dx, int dy) {
		x += dx;
		y += dy;
		return this;
	}

	public Rectangle expand(int h, int v) {
		x -= h;
		y -= v;
		width += h * 2;
		height += v * 2;
		return this;
	}

	public Rectangle setSize(int width, int height) {
		this.width = width;
		this.height = height;
		return this;
	}

	/**
	 * An empty or null argument is not skipped here, unlike draw2d, which returns this rectangle
	 * unchanged for one.
	 */
	public Rectangle union(Rectangle r) {
		int right = Math.max(x + width, r.x + r.width);
		int bottom = Math.max(bottom(), r.bottom());
		x = Math.min(x, r.x);
		y = Math.min(y, r.y);
		width = right - x;
		height = bottom - y;
		return this;
	}

	public Rectangle getCopy() {
		return new Rectangle(x, y, width, height);
	}
}
