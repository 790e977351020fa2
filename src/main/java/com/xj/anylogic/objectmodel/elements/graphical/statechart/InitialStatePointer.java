/*
 * A statechart connection that also carries a polyline. It pairs an optional action with source
 * and target connectables and the bend points between them.
 */
package com.xj.anylogic.objectmodel.elements.graphical.statechart;

import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import com.xj.anylogic.util.CodeField;
import org.eclipse.draw2d.geometry.PointList;

/**
 * Points at the state a statechart starts in; a connection whose source is always unset.
 */
public class InitialStatePointer extends AbstractStateChartElement implements IConnection, IPolylineModel {
	@CodeField
	private String action;
	private IConnectable source;
	private IConnectable target;
	/**
	 * Created empty and handed out as the same object, so bend points added through getPointList
	 * stay with this pointer. setPointList swaps the reference without copying.
	 */
	private PointList pointList = new PointList();

	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}

	public IConnectable getSource() {
		return source;
	}
	public void setSource(IConnectable source) {
		this.source = source;
	}

	/**
	 * Stored as given; the target connectable's incoming list is not touched here.
	 */
	public IConnectable getTarget() {
		return target;
	}
	public void setTarget(IConnectable target) {
		this.target = target;
	}

	public PointList getPointList() {
		return pointList;
	}
	public void setPointList(PointList pointList) {
		this.pointList = pointList;
	}
}
