package com.xj.anylogic.objectmodel.elements.references;

public interface ISliceItemReference {

}
