/*
 * Base for statechart elements, holding the State that contains the element. State.addChildElement
 * fills in parentState, which is null until it is set.
 */
package com.xj.anylogic.objectmodel.elements.graphical.statechart;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class AbstractStateChartElement extends AbstractGraphicalElement {
	private State parentState;
	private String parentStateName;

	public State getParentState() {
		return parentState;
	}
	public void setParentState(State parentState) {
		this.parentState = parentState;
	}

	public String getParentStateName() {
		return parentStateName;
	}
}
