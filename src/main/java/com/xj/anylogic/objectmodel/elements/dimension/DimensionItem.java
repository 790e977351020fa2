package com.xj.anylogic.objectmodel.elements.dimension;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

public class DimensionItem extends AbstractModelElement {
	private int value;

	public int getValue() {
		return value;
	}
	public void setValue(int value) {
		this.value = value;
	}
}
