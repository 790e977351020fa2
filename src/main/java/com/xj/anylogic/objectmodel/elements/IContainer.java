package com.xj.anylogic.objectmodel.elements;

/**
 * An element that holds child elements.
 */
public interface IContainer {
	Iterable<AbstractModelElement> getChildren();

	void removeModelElement(AbstractModelElement element);
}
