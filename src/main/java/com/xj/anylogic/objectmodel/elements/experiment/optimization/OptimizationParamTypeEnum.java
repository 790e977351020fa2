/*
 * Three ways an optimization parameter is varied; values created by default start as CONTINUOUS.
 */
package com.xj.anylogic.objectmodel.elements.experiment.optimization;

public enum OptimizationParamTypeEnum {
	CONTINUOUS, DESIGN, DISCRETE;
}
