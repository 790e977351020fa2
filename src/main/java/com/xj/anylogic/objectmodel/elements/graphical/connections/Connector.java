/*
 * Graphical connection between two connectable elements, shaped by a draw2d point list. Unlike
 * Flow, Link and PlainDependenceConnection, it has no factory, so setting its source or target
 * here does not add it to either end's connection lists.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connections;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import org.eclipse.draw2d.geometry.PointList;

public class Connector extends AbstractGraphicalElement implements IConnection, IPolylineModel {
	private PointList pointList = new PointList();
	private IConnectable source;
	private IConnectable target;

	public PointList getPointList() {
		return pointList;
	}
	public void setPointList(PointList pointList) {
		this.pointList = pointList;
	}

	public IConnectable getSource() {
		return source;
	}
	public void setSource(IConnectable source) {
		this.source = source;
	}

	public IConnectable getTarget() {
		return target;
	}
	public void setTarget(IConnectable target) {
		this.target = target;
	}
}
