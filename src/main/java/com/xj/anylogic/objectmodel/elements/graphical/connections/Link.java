/*
 * Link connection carrying drawing settings (color, line width, height, direction) plus a delay
 * flag and a polarity mark with its position. createInstance is the path that both builds the link
 * through ElementFactory and registers it with its ends; the setters alone do not touch either
 * end.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connections;

import com.xj.anylogic.ui.ElementFactory;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import org.eclipse.draw2d.geometry.Point;

public class Link extends AbstractGraphicalElement implements IConnection {
	private Integer color;
	private boolean delay;
	/**
	 * Starts as the point (0, 0), so getDirection is non-null until someone sets it to null.
	 */
	private Point direction = new Point(0, 0);
	private double height;
	private int lineWidth;
	/**
	 * A boxed Character so the polarity can be absent (null), which is the default.
	 */
	private Character polarity;
	private float polarityPosition;
	private IConnectable source;
	private IConnectable target;

	/**
	 * A new link (new id, default name, own label) from source to target, recorded in their
	 * outgoing and incoming connections; either end may be null.
	 */
	public static Link createInstance(IConnectable source, IConnectable target) {
		// Built through ElementFactory rather than new, unlike Flow and PlainDependenceConnection;
		// the two setters that follow are repeated by the default add calls whenever an end is
		// non-null.
		Link link = ElementFactory.create(Link.class);
		link.setSource(source);
		link.setTarget(target);
		if (source != null)
			source.addOutgoingConnection(link);
		if (target != null)
			target.addIncomingConnection(link);
		return link;
	}

	public Integer getColor() {
		return color;
	}
	public void setColor(Integer color) {
		this.color = color;
	}

	public boolean isDelay() {
		return delay;
	}
	public void setDelay(boolean delay) {
		this.delay = delay;
	}

	public Point getDirection() {
		return direction;
	}
	public void setDirection(Point direction) {
		this.direction = direction;
	}

	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
	}

	public int getLineWidth() {
		return lineWidth;
	}
	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
	}

	public Character getPolarity() {
		return polarity;
	}
	public void setPolarity(Character polarity) {
		this.polarity = polarity;
	}

	public float getPolarityPosition() {
		return polarityPosition;
	}
	public void setPolarityPosition(float polarityPosition) {
		this.polarityPosition = polarityPosition;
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
