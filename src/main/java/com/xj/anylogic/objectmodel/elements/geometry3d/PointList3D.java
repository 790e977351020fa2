package com.xj.anylogic.objectmodel.elements.geometry3d;

public class PointList3D {
	private String point3D;

	public String getPoint3D() {
		return point3D;
	}
	public void setPoint3D(String point3D) {
		this.point3D = point3D;
	}
}
