package com.xj.anylogic.objectmodel.elements.graphical.connections;

public interface IConnection {
	void setSource(IConnectable source);
	void setTarget(IConnectable target);
}
