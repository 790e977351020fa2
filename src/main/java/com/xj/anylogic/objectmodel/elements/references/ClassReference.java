package com.xj.anylogic.objectmodel.elements.references;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

public class ClassReference<C extends AbstractModelElement> {
	private String className;
	private String packageName;

	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}

	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
