package com.xj.anylogic.objectmodel.elements.graphical.connections;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import org.eclipse.draw2d.geometry.Point;

public class Link extends AbstractGraphicalElement implements IConnection {
	private Integer color;
	private boolean delay;
	private org.eclipse.draw2d.geometry.Point direction;
	private double height;
	private int lineWidth;
	private char polarity;
	private float polarityPosition;
	private String source;
	private String target;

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

	public org.eclipse.draw2d.geometry.Point getDirection() {
		return direction;
	}
	public void setDirection(org.eclipse.draw2d.geometry.Point direction) {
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

	public char getPolarity() {
		return polarity;
	}
	public void setPolarity(char polarity) {
		this.polarity = polarity;
	}

	public float getPolarityPosition() {
		return polarityPosition;
	}
	public void setPolarityPosition(float polarityPosition) {
		this.polarityPosition = polarityPosition;
	}

	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}

	public String getTarget() {
		return target;
	}
	public void setTarget(String target) {
		this.target = target;
	}
}
