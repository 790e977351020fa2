/*
 * Plain dependence connection with a color, a height and an int polarity between two connectable
 * ends. Its createInstance factory creates it with new and registers it as outgoing at the source
 * and incoming at the target, skipping whichever end is null.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connections;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class PlainDependenceConnection extends AbstractGraphicalElement implements IConnection {
	private Integer color;
	private double height;
	private IConnectable source;
	private IConnectable target;
	/**
	 * Write-only here: the setter stores any int and no getter in this class reads it back.
	 */
	private int polarity;

	/**
	 * A dependence from source to target, recorded in their outgoing and incoming connections; either end may be null.
	 */
	public static PlainDependenceConnection createInstance(IConnectable source, IConnectable target) {
		PlainDependenceConnection connection = new PlainDependenceConnection();
		connection.setSource(source);
		connection.setTarget(target);
		if (source != null)
			source.addOutgoingConnection(connection);
		// Order is source first, then target, so the source's outgoing list gains the connection
		// before the target's incoming list does.
		if (target != null)
			target.addIncomingConnection(connection);
		return connection;
	}

	public Integer getColor() {
		return color;
	}
	public void setColor(Integer color) {
		this.color = color;
	}

	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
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
	public void setPolarity(int polarity) {
		this.polarity = polarity;
	}
}
