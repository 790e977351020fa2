/*
 * Connectable graphical element carrying message types, a custom-port flag and three code strings
 * annotated with CodeField, for construction, receiving and sending. Connections sit in two final
 * lists that the getters return live, and callers change them directly. No method here checks that
 * a connection's ends match. Every String field starts null.
 */
package com.xj.anylogic.objectmodel.elements.graphical.ports;

import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import java.util.ArrayList;
import java.util.List;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.util.CodeField;

public class Port extends AbstractGraphicalElement implements IConnectable {
	/**
	 * Final, so the list itself never changes; only its contents do.
	 */
	private final List<IConnection> incomingConnections = new ArrayList<IConnection>();
	private final List<IConnection> outgoingConnections = new ArrayList<IConnection>();
	@CodeField
	private String constructorCode;
	/**
	 * Stored beside the code and type strings with no check that those are set.
	 */
	private boolean customPort;
	/**
	 * The message types are plain text; nothing here parses or compares the incoming and outgoing
	 * types.
	 */
	private String incomingMessageType;
	@CodeField
	private String onReceiveAction;
	@CodeField
	private String onSendAction;
	private String outgoingMessageType;

	public String getConstructorCode() {
		return constructorCode;
	}
	public void setConstructorCode(String constructorCode) {
		this.constructorCode = constructorCode;
	}

	public boolean isCustomPort() {
		return customPort;
	}
	public void setCustomPort(boolean customPort) {
		this.customPort = customPort;
	}

	public String getIncomingMessageType() {
		return incomingMessageType;
	}
	public void setIncomingMessageType(String incomingMessageType) {
		this.incomingMessageType = incomingMessageType;
	}

	public String getOnReceiveAction() {
		return onReceiveAction;
	}
	public void setOnReceiveAction(String onReceiveAction) {
		this.onReceiveAction = onReceiveAction;
	}

	public String getOnSendAction() {
		return onSendAction;
	}
	public void setOnSendAction(String onSendAction) {
		this.onSendAction = onSendAction;
	}

	public String getOutgoingMessageType() {
		return outgoingMessageType;
	}
	public void setOutgoingMessageType(String outgoingMessageType) {
		this.outgoingMessageType = outgoingMessageType;
	}

	public List<IConnection> getIncomingConnections() {
		return incomingConnections;
	}

	public List<IConnection> getOutgoingConnections() {
		return outgoingConnections;
	}
}
