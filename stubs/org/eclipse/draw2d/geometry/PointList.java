package org.eclipse.draw2d.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for draw2d's PointList: an ordered list of points with the members this plug-in calls.
 */
public class PointList {
	/**
	 * Holds copies made by getCopy, so an added PrecisionPoint keeps its double coordinates,
	 * unlike draw2d, whose list stores only int coordinates and hands back plain Points.
	 */
	private final List<Point> points;

	public PointList() {
		points = new ArrayList<Point>();
	}

	public PointList(int size) {
		points = new ArrayList<Point>(size);
	}

	/** Coordinates as x0, y0, x1, y1, ... */
	public PointList(int[] coordinates) {
		this(coordinates.length / 2);
		for (int i = 0; i + 1 < coordinates.length; i += 2)
			points.add(new Point(coordinates[i], coordinates[i + 1]));
	}

	public void addPoint(Point p) {
		points.add(p.getCopy());
	}

	public Point getPoint(int index) {
		return points.get(index).getCopy();
	}

	public void setPoint(Point p, int index) {
		points.set(index, p.getCopy());
	}

	public Point getFirstPoint() {
		return getPoint(0);
	}

	public int size() {
		return points.size();
	}

	/** Grows with (0,0) points or shrinks from the end. */
	public void setSize(int newSize) {
		while (points.size() > newSize)
			points.remove(points.size() - 1);
		while (points.size() < newSize)
			points.add(new Point(0, 0));
	}

	public void reverse() {
		java.util.Collections.reverse(points);
	}

	public void translate(Point offset) {
		for (Point p : points)
			p.translate(offset.x, offset.y);
	}

	public PointList getCopy() {
		PointList copy = new PointList(points.size());
		for (Point p : points)
			copy.addPoint(p);
		return copy;
	}

	public Rectangle getBounds() {
		if (points.isEmpty())
			return new Rectangle();
		int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
		for (Point p : points) {
			minX = Math.min(minX, p.x);
			minY = Math.min(minY, p.y);
			maxX = Math.max(maxX, p.x);
			maxY = Math.max(maxY, p.y);
		}
		return new Rectangle(minX, minY, maxX - minX + 1, maxY - minY + 1);
	}
}
