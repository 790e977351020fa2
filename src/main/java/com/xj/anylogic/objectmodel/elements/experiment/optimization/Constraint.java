package com.xj.anylogic.objectmodel.elements.experiment.optimization;

import com.xj.anylogic.objectmodel.elements.experiment.ConditionBase;

public class Constraint extends ConditionBase {

}
