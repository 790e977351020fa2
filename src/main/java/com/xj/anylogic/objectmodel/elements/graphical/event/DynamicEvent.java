package com.xj.anylogic.objectmodel.elements.graphical.event;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class DynamicEvent extends AbstractGraphicalElement {
	@CodeField
	private String action;
	private List<Parameter> parameters = new ArrayList<Parameter>();

	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}

	public List<Parameter> getParameters() {
		return parameters;
	}
	public void setParameters(List<Parameter> parameters) {
		this.parameters = parameters;
	}
}
