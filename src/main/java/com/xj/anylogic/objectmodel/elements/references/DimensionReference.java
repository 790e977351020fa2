package com.xj.anylogic.objectmodel.elements.references;

import com.xj.anylogic.objectmodel.elements.dimension.Dimension;

/**
 * A whole dimension, as an array's dimension or as a coordinate covering all its items.
 */
public class DimensionReference<D extends Dimension> extends ClassReference<D> implements ISliceItemReference {

	public DimensionReference(String packageName, String className) {
		super(packageName, className);
	}
}
