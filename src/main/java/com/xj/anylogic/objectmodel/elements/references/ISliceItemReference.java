package com.xj.anylogic.objectmodel.elements.references;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

/**
 * A coordinate of an array value: a whole dimension or one item of it.
 */
public interface ISliceItemReference {

	boolean referencesTo(AbstractModelElement element);

	String formatName();
}
