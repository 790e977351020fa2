package com.xj.anylogic.objectmodel.elements.experiment.paramvariation;

import com.xj.anylogic.objectmodel.elements.experiment.ExperimentModelTimeProperties;

public class ParamVariationModelTimeProperties extends ExperimentModelTimeProperties {

}
