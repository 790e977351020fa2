package com.xj.anylogic.objectmodel.elements.graphical.statechart;

import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import com.xj.anylogic.util.CodeField;
import org.eclipse.draw2d.geometry.PointList;

public class InitialStatePointer extends AbstractStateChartElement implements IPolylineModel {
	@CodeField
	private String action;
	private String target;
	private PointList pointList;

	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}

	public String getTarget() {
		return target;
	}
	public void setTarget(String target) {
		this.target = target;
	}

	public PointList getPointList() {
		return pointList;
	}
	public void setPointList(PointList pointList) {
		this.pointList = pointList;
	}
}
