/*
 * A model element holding Java source text and a kind from JavaTypeEnum, settable but not readable
 * here.
 */
package com.xj.anylogic.objectmodel.elements;

public class JavaClass extends AbstractModelElement {
	private String text;
	private JavaTypeEnum type;

	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}

	public void setType(JavaTypeEnum type) {
		this.type = type;
	}
}
