package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import java.util.ArrayList;
import java.util.List;

public class CustomExpression extends AbstractModelElement {
	private List<Object> coordinates = new ArrayList<Object>();
	private String expression;

	public List<Object> getCoordinates() {
		return coordinates;
	}
	public void setCoordinates(List<Object> coordinates) {
		this.coordinates = coordinates;
	}

	public String getExpression() {
		return expression;
	}
	public void setExpression(String expression) {
		this.expression = expression;
	}
}
