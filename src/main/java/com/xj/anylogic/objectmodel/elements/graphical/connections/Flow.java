/*
 * A flow that is at once a formula variable, a unit-carrying element, a connectable element and a
 * polyline connection between two connectable ends. createInstance builds it and registers it with
 * both ends; plain setSource and setTarget only assign the field and leave the ends' connection
 * lists untouched.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connections;

import com.xj.anylogic.objectmodel.elements.IUnitable;
import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AbstractFormulaVariable;
import org.eclipse.draw2d.geometry.PointList;

public class Flow extends AbstractFormulaVariable implements IUnitable, IConnectable, IPolylineModel, IConnection {
	private Integer color;
	private PointList pointList = new PointList();
	/**
	 * Plain int index with default 0; no check ties it to the size of the point list.
	 */
	private int valveIndex;
	private IConnectable source;
	private IConnectable target;
	private String unit;
	private boolean useUnits;

	/**
	 * A flow from source to target, recorded in their outgoing and incoming connections; either end may be null (a flow from or to nowhere).
	 */
	public static Flow createInstance(IConnectable source, IConnectable target) {
		Flow flow = new Flow();
		flow.setSource(source);
		flow.setTarget(target);
		// The default addOutgoingConnection also calls setSource with this same end, so the
		// earlier setSource matters only when source is null; with a null end nothing is
		// registered and the field stays null.
		if (source != null)
			source.addOutgoingConnection(flow);
		if (target != null)
			target.addIncomingConnection(flow);
		return flow;
	}

	public Integer getColor() {
		return color;
	}
	public void setColor(Integer color) {
		this.color = color;
	}

	public PointList getPointList() {
		return pointList;
	}
	public void setPointList(PointList pointList) {
		this.pointList = pointList;
	}

	public int getValveIndex() {
		return valveIndex;
	}
	public void setValveIndex(int valveIndex) {
		this.valveIndex = valveIndex;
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

	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}

	public boolean isUseUnits() {
		return useUnits;
	}
	public void setUseUnits(boolean useUnits) {
		this.useUnits = useUnits;
	}
}
