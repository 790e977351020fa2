package com.xj.anylogic.objectmodel.elements.experiment.optimization;

import com.xj.anylogic.objectmodel.elements.experiment.ExperimentPresentationProperties;

/**
 * Adds nothing to its parent; OptimizationExperiment installs it as its presentation type.
 */
public class OptimizationExperimentPresentationProperties extends ExperimentPresentationProperties {

}
