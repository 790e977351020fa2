/*
 * Adds nothing to its parent; it only gives compare-runs experiments their own presentation type.
 */
package com.xj.anylogic.objectmodel.elements.experiment.compareruns;

import com.xj.anylogic.objectmodel.elements.experiment.ExperimentPresentationProperties;

public class CompareRunsPresentationProperties extends ExperimentPresentationProperties {

}
