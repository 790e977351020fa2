package com.xj.anylogic.objectmodel.elements.graphical.connections;

public interface IConnectable {

}
