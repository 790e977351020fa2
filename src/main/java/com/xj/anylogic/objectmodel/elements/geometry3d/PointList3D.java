package com.xj.anylogic.objectmodel.elements.geometry3d;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of 3D points, the geometry of polylines, walls and polygon markup.
 */
public class PointList3D {
	private final List<Vector3D> points = new ArrayList<Vector3D>();

	public void add(Vector3D point) {
		points.add(point);
	}

	public Vector3D getPoint3D(int index) {
		return points.get(index);
	}

	public int size() {
		return points.size();
	}
}
