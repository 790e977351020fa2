/*
 * Pairs an expression string with the coordinates it applies to. A DynamicVariable becomes its
 * parent through addCustomExpression.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.references.ISliceItemReference;
import java.util.ArrayList;
import java.util.List;

public class CustomExpression extends AbstractModelElement {
	private List<ISliceItemReference> coordinates = new ArrayList<ISliceItemReference>();
	private String expression;

	public List<ISliceItemReference> getCoordinates() {
		return coordinates;
	}
	/**
	 * Takes the list itself; its entries are dimension and dimension item references.
	 */
	@SuppressWarnings("unchecked")
	public void setCoordinates(List<?> coordinates) {
		// The unchecked cast checks nothing at run time. An entry that is not an
		// ISliceItemReference shows up as a ClassCastException only when it is read through
		// getCoordinates.
		this.coordinates = (List<ISliceItemReference>) coordinates;
	}

	public String getExpression() {
		return expression;
	}
	public void setExpression(String expression) {
		this.expression = expression;
	}
}
