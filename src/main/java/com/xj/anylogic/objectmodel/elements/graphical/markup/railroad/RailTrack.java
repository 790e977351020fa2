/*
 * A Path that also owns child markup elements. addModelElement appends a child and points it back
 * at this track as its parent.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.railroad;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Path;
import java.util.ArrayList;
import java.util.List;

public class RailTrack extends Path {
	private final List<AbstractMarkup> children = new ArrayList<AbstractMarkup>();

	public List<AbstractMarkup> getChildren() {
		return children;
	}

	/**
	 * Adds a child markup element and makes this element its parent.
	 */
	public void addModelElement(AbstractModelElement element) {
		// The cast throws ClassCastException for non-markup elements before anything is added or
		// reparented.
		children.add((AbstractMarkup) element);
		element.setParent(this);
	}
}
