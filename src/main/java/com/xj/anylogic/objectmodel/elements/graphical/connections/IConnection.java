package com.xj.anylogic.objectmodel.elements.graphical.connections;

/**
 * A connection from a source element to a target element; either end may be unset (null).
 */
public interface IConnection {
	IConnectable getSource();

	IConnectable getTarget();

	void setSource(IConnectable source);

	void setTarget(IConnectable target);
}
