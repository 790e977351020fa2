package com.xj.anylogic.objectmodel.elements.experiment;

public class ConditionBase {

}
