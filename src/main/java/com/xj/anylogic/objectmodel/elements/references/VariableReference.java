package com.xj.anylogic.objectmodel.elements.references;

public class VariableReference {

}
