/*
 * A statechart final node that connections can attach to, carrying an action string in a field
 * marked CodeField.
 */
package com.xj.anylogic.objectmodel.elements.graphical.statechart;

import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import java.util.ArrayList;
import java.util.List;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.util.CodeField;

public class FinalState extends AbstractStateChartElement implements IConnectable {
	/**
	 * Final and created empty. The getters return these lists themselves, so callers add and
	 * remove connections directly, with no check on duplicates or direction.
	 */
	private final List<IConnection> incomingConnections = new ArrayList<IConnection>();
	private final List<IConnection> outgoingConnections = new ArrayList<IConnection>();
	@CodeField
	private String action;

	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}

	public List<IConnection> getIncomingConnections() {
		return incomingConnections;
	}

	public List<IConnection> getOutgoingConnections() {
		return outgoingConnections;
	}
}
