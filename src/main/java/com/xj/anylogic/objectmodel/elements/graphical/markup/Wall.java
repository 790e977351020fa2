/*
 * Wall markup holding a 3D point list and a flag for whether the outline is closed. Everything
 * else comes from AbstractWall, and both fields are stored as given.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.geometry3d.PointList3D;

public class Wall extends AbstractWall {
	private boolean closed;
	private PointList3D pointList3D = new PointList3D();

	public boolean isClosed() {
		return closed;
	}
	public void setClosed(boolean closed) {
		this.closed = closed;
	}

	public PointList3D getPointList3D() {
		return pointList3D;
	}
	public void setPointList3D(PointList3D pointList3D) {
		this.pointList3D = pointList3D;
	}
}
