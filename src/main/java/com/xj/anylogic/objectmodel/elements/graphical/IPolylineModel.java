/*
 * Read and write access to a polyline's points as a draw2d PointList.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

import org.eclipse.draw2d.geometry.PointList;

public interface IPolylineModel {
	PointList getPointList();
	void setPointList(PointList pointList);
}
