package com.xj.anylogic.objectmodel.elements;

public interface IContainer {
	Iterable<AbstractModelElement> getChildren();
}
