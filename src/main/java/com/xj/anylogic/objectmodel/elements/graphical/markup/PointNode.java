/*
 * Point-shaped node that paths can connect to. It holds incoming and outgoing connection lists, a
 * color given as a number and as code, a fake-node flag and a radius.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class PointNode extends AbstractMarkup implements IConnectable {
	/**
	 * Both lists are final, so they are never replaced. The getters return them live, which makes
	 * the getters the only way to record connections.
	 */
	private final List<IConnection> incomingConnections = new ArrayList<IConnection>();
	private final List<IConnection> outgoingConnections = new ArrayList<IConnection>();
	/**
	 * A boxed Integer, null until set.
	 */
	private Integer color;
	@CodeField
	private String colorCode;
	/**
	 * Starts false.
	 */
	private boolean fakeNode;
	private double radius;

	public Integer getColor() {
		return color;
	}
	public void setColor(Integer color) {
		this.color = color;
	}

	public String getColorCode() {
		return colorCode;
	}
	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

	public boolean isFakeNode() {
		return fakeNode;
	}
	public void setFakeNode(boolean fakeNode) {
		this.fakeNode = fakeNode;
	}

	public double getRadius() {
		return radius;
	}
	public void setRadius(double radius) {
		this.radius = radius;
	}

	public List<IConnection> getIncomingConnections() {
		return incomingConnections;
	}

	public List<IConnection> getOutgoingConnections() {
		return outgoingConnections;
	}
}
