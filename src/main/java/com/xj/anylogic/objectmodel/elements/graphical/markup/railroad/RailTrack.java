package com.xj.anylogic.objectmodel.elements.graphical.markup.railroad;

import com.xj.anylogic.objectmodel.elements.graphical.markup.Path;

public class RailTrack extends Path {
	private String children;

	public String getChildren() {
		return children;
	}
	public void setChildren(String children) {
		this.children = children;
	}
}
