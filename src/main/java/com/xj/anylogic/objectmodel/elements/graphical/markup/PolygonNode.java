package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Polygon-shaped node with final incoming and outgoing connection lists, which callers fill
 * through the live lists the getters return.
 */
public class PolygonNode extends AbstractPolygonMarkup implements IConnectable {
	private final List<IConnection> incomingConnections = new ArrayList<IConnection>();
	private final List<IConnection> outgoingConnections = new ArrayList<IConnection>();

	/**
	 * Returns the list itself; no code here adds connections automatically.
	 */
	public List<IConnection> getIncomingConnections() {
		return incomingConnections;
	}

	public List<IConnection> getOutgoingConnections() {
		return outgoingConnections;
	}
}
