package com.xj.anylogic.objectmodel.elements.experiment;

import com.xj.anylogic.util.CodeField;

/**
 * A condition of an experiment that can be switched off: an additional stop condition, and the
 * base of optimization constraints and requirements.
 */
public class ConditionBase {
	private final boolean enabled;
	@CodeField
	private String expression;

	/**
	 * owner is the experiment the condition belongs to; it may be null.
	 */
	public ConditionBase(Experiment owner, boolean enabled, String expression) {
		this.enabled = enabled;
		this.expression = expression;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getExpression() {
		return expression;
	}
}
