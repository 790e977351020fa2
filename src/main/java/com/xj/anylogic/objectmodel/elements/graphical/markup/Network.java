package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import java.util.ArrayList;
import java.util.List;

public class Network extends AbstractMarkup {
	private final List<AbstractMarkup> children = new ArrayList<AbstractMarkup>();

	public List<AbstractMarkup> getChildren() {
		return children;
	}

	/**
	 * Adds a child markup element and makes this element its parent.
	 */
	public void addModelElement(AbstractModelElement element) {
		children.add((AbstractMarkup) element);
		element.setParent(this);
	}
}
