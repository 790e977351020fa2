package com.xj.anylogic.objectmodel.elements.geometry3d;

public interface Vector3D {

}
