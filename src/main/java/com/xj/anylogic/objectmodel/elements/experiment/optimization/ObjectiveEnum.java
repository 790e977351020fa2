/*
 * Direction of optimization, held in OptimizationExperiment's objective field.
 */
package com.xj.anylogic.objectmodel.elements.experiment.optimization;

public enum ObjectiveEnum {
	MAXIMIZE, MINIMIZE;
}
