/*
 * Model of a dynamic event. It holds an action string and an argument list, each reached through
 * plain accessors.
 */
package com.xj.anylogic.objectmodel.elements.graphical.event;

import com.xj.anylogic.objectmodel.elements.MethodArgument;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class DynamicEvent extends AbstractGraphicalElement {
	@CodeField
	private String action;
	/**
	 * Starts empty; the getter returns this same list, so callers add arguments through it.
	 */
	private List<MethodArgument> parameters = new ArrayList<MethodArgument>();

	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}

	public List<MethodArgument> getParameters() {
		return parameters;
	}
	public void setParameters(List<MethodArgument> parameters) {
		this.parameters = parameters;
	}
}
