/*
 * Base for variables that connections attach to: it keeps incoming and outgoing connection lists
 * and a code string marked as a code field, and subclasses add their own properties.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

/**
 * A variable of an agent type; links and flows may start and end at any variable.
 */
public abstract class Variable extends AbstractGraphicalElement implements IConnectable {
	/**
	 * Both lists are created once and handed out live, so callers add and remove connections
	 * directly on them; nothing here updates the other end of a connection.
	 */
	private final List<IConnection> incomingConnections = new ArrayList<IConnection>();
	private final List<IConnection> outgoingConnections = new ArrayList<IConnection>();
	@CodeField
	private String customModifierCode;

	public List<IConnection> getIncomingConnections() {
		return incomingConnections;
	}

	public List<IConnection> getOutgoingConnections() {
		return outgoingConnections;
	}

	public String getCustomModifierCode() {
		return customModifierCode;
	}
	public void setCustomModifierCode(String customModifierCode) {
		this.customModifierCode = customModifierCode;
	}
}
