package com.xj.anylogic.objectmodel.elements;

/**
 * An element that holds child elements.
 */
public interface IContainer {
	Iterable<AbstractModelElement> getChildren();

	/**
	 * Removes the element if this container holds it directly; true when it did.
	 */
	boolean removeModelElement(AbstractModelElement element);
}
