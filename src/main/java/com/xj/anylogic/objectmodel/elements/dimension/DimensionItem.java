package com.xj.anylogic.objectmodel.elements.dimension;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

/**
 * One named item of an enumeration dimension, with its integer value.
 */
public class DimensionItem extends AbstractModelElement {
	private int value;

	public DimensionItem() {
	}

	public DimensionItem(String name, int value) {
		setName(name);
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	public void setValue(int value) {
		this.value = value;
	}
}
