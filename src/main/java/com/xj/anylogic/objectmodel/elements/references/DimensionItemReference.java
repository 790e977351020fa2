package com.xj.anylogic.objectmodel.elements.references;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

public class DimensionItemReference extends ItemReference<Object, AbstractModelElement> implements ISliceItemReference {
	private String classElement;
	private String item;

	public String getClassElement() {
		return classElement;
	}
	public void setClassElement(String classElement) {
		this.classElement = classElement;
	}

	public String getItem() {
		return item;
	}
	public void setItem(String item) {
		this.item = item;
	}
}
