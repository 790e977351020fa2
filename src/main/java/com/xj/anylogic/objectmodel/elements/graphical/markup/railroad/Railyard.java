package com.xj.anylogic.objectmodel.elements.graphical.markup.railroad;

import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;

public class Railyard extends AbstractMarkup {
	private Double scale;
	private String children;

	public Double getScale() {
		return scale;
	}
	public void setScale(Double scale) {
		this.scale = scale;
	}

	public String getChildren() {
		return children;
	}
	public void setChildren(String children) {
		this.children = children;
	}
}
