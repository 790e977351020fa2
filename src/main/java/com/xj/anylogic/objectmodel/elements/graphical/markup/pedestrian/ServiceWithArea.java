package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

public class ServiceWithArea extends Services {
	private String children;
	private String waitingArea;

	public String getChildren() {
		return children;
	}
	public void setChildren(String children) {
		this.children = children;
	}

	public String getWaitingArea() {
		return waitingArea;
	}
	public void setWaitingArea(String waitingArea) {
		this.waitingArea = waitingArea;
	}
}
