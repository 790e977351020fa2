package com.xj.anylogic.objectmodel.elements.graphical.markup;

public class Ground extends AbstractMarkup {
	private String children;

	public String getChildren() {
		return children;
	}
	public void setChildren(String children) {
		this.children = children;
	}
}
