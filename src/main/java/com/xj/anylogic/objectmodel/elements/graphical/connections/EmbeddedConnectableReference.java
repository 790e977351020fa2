package com.xj.anylogic.objectmodel.elements.graphical.connections;

import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;

public class EmbeddedConnectableReference implements IConnectable {
	private EmbeddedObject embeddedObject;
	private String name;

	public EmbeddedObject getEmbeddedObject() {
		return embeddedObject;
	}
	public void setEmbeddedObject(EmbeddedObject embeddedObject) {
		this.embeddedObject = embeddedObject;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
