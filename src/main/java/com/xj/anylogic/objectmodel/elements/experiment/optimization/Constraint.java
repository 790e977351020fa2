package com.xj.anylogic.objectmodel.elements.experiment.optimization;

import com.xj.anylogic.objectmodel.elements.experiment.ConditionBase;

/**
 * A constraint on the parameters of an optimization: expression compared with bound.
 */
public class Constraint extends ConditionBase {
	private final ConstraintTypeEnum type;
	private final double bound;

	public Constraint(boolean enabled, String expression, ConstraintTypeEnum type, double bound) {
		super(null, enabled, expression);
		this.type = type;
		this.bound = bound;
	}

	public ConstraintTypeEnum getType() {
		return type;
	}

	public double getBound() {
		return bound;
	}
}
