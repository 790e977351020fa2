/*
 * Container markup with a scale of 1 by default and a list of child markup elements filled through
 * addModelElement.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.railroad;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;
import java.util.ArrayList;
import java.util.List;

public class Railyard extends AbstractMarkup {
	private double scale = 1;
	private final List<AbstractMarkup> children = new ArrayList<AbstractMarkup>();

	public double getScale() {
		return scale;
	}
	public void setScale(double scale) {
		this.scale = scale;
	}

	public List<AbstractMarkup> getChildren() {
		return children;
	}

	/**
	 * Adds a child markup element and makes this element its parent.
	 */
	public void addModelElement(AbstractModelElement element) {
		// The cast comes before the add, so a non-markup element throws ClassCastException and
		// leaves both the list and the element's parent unchanged.
		children.add((AbstractMarkup) element);
		element.setParent(this);
	}
}
