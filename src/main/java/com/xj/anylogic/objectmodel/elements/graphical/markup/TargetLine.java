/*
 * Line markup whose only own state is a 3D point list. The list starts empty, so the getter
 * returns non-null until a setter passes null.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.geometry3d.PointList3D;

public class TargetLine extends AbstractMarkup {
	private PointList3D pointList = new PointList3D();

	public PointList3D getPointList() {
		return pointList;
	}
	public void setPointList(PointList3D pointList) {
		this.pointList = pointList;
	}
}
