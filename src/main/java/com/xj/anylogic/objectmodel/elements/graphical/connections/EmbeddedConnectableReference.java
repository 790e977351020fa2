package com.xj.anylogic.objectmodel.elements.graphical.connections;

import java.util.ArrayList;
import java.util.List;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;

/**
 * A port or variable, given by name, of an embedded object: the end of a connector inside the
 * agent type that holds the embedded object.
 */
public class EmbeddedConnectableReference implements IConnectable {
	private final List<IConnection> incomingConnections = new ArrayList<IConnection>();
	private final List<IConnection> outgoingConnections = new ArrayList<IConnection>();
	private EmbeddedObject embeddedObject;
	private String name;

	public EmbeddedConnectableReference(EmbeddedObject embeddedObject, String name) {
		this.embeddedObject = embeddedObject;
		this.name = name;
	}

	public EmbeddedObject getEmbeddedObject() {
		return embeddedObject;
	}

	public String getName() {
		return name;
	}

	public List<IConnection> getIncomingConnections() {
		return incomingConnections;
	}

	public List<IConnection> getOutgoingConnections() {
		return outgoingConnections;
	}
}
