/*
 * Passes the enabled flag and expression to ConditionBase and adds a comparison kind and a bound,
 * all fixed at construction.
 */
package com.xj.anylogic.objectmodel.elements.experiment.optimization;

import com.xj.anylogic.objectmodel.elements.experiment.ConditionBase;

/**
 * A requirement checked after each optimization run: expression compared with bound.
 */
public class Requirement extends ConditionBase {
	private final RequirementTypeEnum type;
	private final double bound;

	/**
	 * owner goes to ConditionBase, which keeps only enabled and expression.
	 */
	public Requirement(OptimizationExperiment owner, boolean enabled, String expression, RequirementTypeEnum type, double bound) {
		super(owner, enabled, expression);
		this.type = type;
		this.bound = bound;
	}

	public RequirementTypeEnum getType() {
		return type;
	}

	public double getBound() {
		return bound;
	}
}
