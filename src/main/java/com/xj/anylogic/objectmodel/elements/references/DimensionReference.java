package com.xj.anylogic.objectmodel.elements.references;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

public class DimensionReference extends ClassReference<AbstractModelElement> implements ISliceItemReference {
	private String classElement;

	public String getClassElement() {
		return classElement;
	}
	public void setClassElement(String classElement) {
		this.classElement = classElement;
	}
}
