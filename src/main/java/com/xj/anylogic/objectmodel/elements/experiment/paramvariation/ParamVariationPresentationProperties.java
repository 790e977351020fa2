/*
 * Adds nothing to the shared presentation properties and only gives parameter variation its own
 * presentation type.
 */
package com.xj.anylogic.objectmodel.elements.experiment.paramvariation;

import com.xj.anylogic.objectmodel.elements.experiment.ExperimentPresentationProperties;

public class ParamVariationPresentationProperties extends ExperimentPresentationProperties {

}
