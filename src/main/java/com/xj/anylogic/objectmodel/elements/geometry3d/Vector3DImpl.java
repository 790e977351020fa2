package com.xj.anylogic.objectmodel.elements.geometry3d;

public class Vector3DImpl {

}
