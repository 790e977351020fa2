/*
 * Markup that is just a 3D point list, starting empty and replaceable by reference.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.geometry3d.PointList3D;

public class Pathway extends AbstractMarkup {
	private PointList3D pointList3D = new PointList3D();

	public PointList3D getPointList3D() {
		return pointList3D;
	}
	public void setPointList3D(PointList3D pointList3D) {
		this.pointList3D = pointList3D;
	}
}
