package com.xj.anylogic.objectmodel.elements.graphical.connections;

import java.util.List;

/**
 * An element connections can start or end at. It keeps the connections ending at it (incoming) and
 * starting at it (outgoing) in live lists. Adding a connection also makes this element its target
 * (incoming) or source (outgoing), so both sides agree.
 */
public interface IConnectable {
	List<IConnection> getIncomingConnections();

	List<IConnection> getOutgoingConnections();

	default void addIncomingConnection(IConnection connection) {
		getIncomingConnections().add(connection);
		connection.setTarget(this);
	}

	default void addOutgoingConnection(IConnection connection) {
		getOutgoingConnections().add(connection);
		connection.setSource(this);
	}

	default void removeIncomingConnection(IConnection connection) {
		getIncomingConnections().remove(connection);
	}

	default void removeOutgoingConnection(IConnection connection) {
		getOutgoingConnections().remove(connection);
	}
}
