package com.xj.anylogic.objectmodel.elements.graphical.connections;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import org.eclipse.draw2d.geometry.PointList;

public class Connector extends AbstractGraphicalElement implements IConnection, IPolylineModel {
	private PointList pointList;
	private EmbeddedConnectableReference source;
	private EmbeddedConnectableReference target;

	public PointList getPointList() {
		return pointList;
	}
	public void setPointList(PointList pointList) {
		this.pointList = pointList;
	}

	public EmbeddedConnectableReference getSource() {
		return source;
	}
	public void setSource(EmbeddedConnectableReference source) {
		this.source = source;
	}

	public EmbeddedConnectableReference getTarget() {
		return target;
	}
	public void setTarget(EmbeddedConnectableReference target) {
		this.target = target;
	}
}
