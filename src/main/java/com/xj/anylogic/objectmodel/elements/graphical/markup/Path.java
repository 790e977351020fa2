/*
 * Model of a path between two connectable endpoints. It holds a 3D point list, a width given as a
 * number and as a code string, and two direction settings.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.geometry3d.PointList3D;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import com.xj.anylogic.util.CodeField;

public class Path extends AbstractMarkup implements IConnection {
	/**
	 * Starts false while pathType starts BIDIRECTIONAL; the two are stored separately and neither
	 * setter updates the other.
	 */
	private boolean bidirectional;
	private PathTypeEnum pathType = PathTypeEnum.BIDIRECTIONAL;
	/**
	 * Each path gets its own empty point list; the setter replaces it with the caller's object
	 * without copying it.
	 */
	private PointList3D pointList3D = new PointList3D();
	private double width;
	@CodeField
	private String widthCode;
	/**
	 * Both endpoints are null until set. Setting them does not touch the endpoints' connection
	 * lists, so callers must update those themselves.
	 */
	private IConnectable source;
	private IConnectable target;

	public boolean isBidirectional() {
		return bidirectional;
	}
	public void setBidirectional(boolean bidirectional) {
		this.bidirectional = bidirectional;
	}

	public PathTypeEnum getPathType() {
		return pathType;
	}
	public void setPathType(PathTypeEnum pathType) {
		this.pathType = pathType;
	}

	public PointList3D getPointList3D() {
		return pointList3D;
	}
	public void setPointList3D(PointList3D pointList3D) {
		this.pointList3D = pointList3D;
	}

	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
	}

	public String getWidthCode() {
		return widthCode;
	}
	public void setWidthCode(String widthCode) {
		this.widthCode = widthCode;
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
