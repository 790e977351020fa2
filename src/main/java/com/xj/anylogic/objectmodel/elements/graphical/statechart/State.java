/*
 * A statechart state that connections attach to and that can nest other statechart elements. It
 * also holds entry and exit action strings, a fill colour, a width and a height. addChildElement
 * ties the nesting together: in one call it adds the child to this state's list and sets the
 * child's parentState.
 */
package com.xj.anylogic.objectmodel.elements.graphical.statechart;

import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import java.util.ArrayList;
import java.util.List;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.util.CodeField;

public class State extends AbstractStateChartElement implements IConnectable {
	private final List<IConnection> incomingConnections = new ArrayList<IConnection>();
	private final List<IConnection> outgoingConnections = new ArrayList<IConnection>();
	/**
	 * Has no getter here and grows only through addChildElement, which checks neither for
	 * duplicates nor for an element already inside another State.
	 */
	private final List<AbstractStateChartElement> childElements = new ArrayList<AbstractStateChartElement>();
	@CodeField
	private String entryAction;
	@CodeField
	private String exitAction;
	private Integer fillColor;
	private double height;
	private double width;

	public String getEntryAction() {
		return entryAction;
	}
	public void setEntryAction(String entryAction) {
		this.entryAction = entryAction;
	}

	public String getExitAction() {
		return exitAction;
	}
	public void setExitAction(String exitAction) {
		this.exitAction = exitAction;
	}

	public Integer getFillColor() {
		return fillColor;
	}
	public void setFillColor(Integer fillColor) {
		this.fillColor = fillColor;
	}

	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
	}

	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
	}

	public List<IConnection> getIncomingConnections() {
		return incomingConnections;
	}

	public List<IConnection> getOutgoingConnections() {
		return outgoingConnections;
	}

	/**
	 * Puts the element inside this state and makes this state its parent state.
	 */
	public void addChildElement(AbstractStateChartElement element) {
		// A null element is added to the list first, and setParentState then throws
		// NullPointerException on it.
		childElements.add(element);
		element.setParentState(this);
	}
}
