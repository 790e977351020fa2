package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

public abstract class Services extends AbstractServiceUnit {
	private Integer serviceColor;

	public Integer getServiceColor() {
		return serviceColor;
	}
	public void setServiceColor(Integer serviceColor) {
		this.serviceColor = serviceColor;
	}
}
