package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.objectmodel.elements.options.Option;

/**
 * The value a custom distribution gives for one option of an options list.
 */
public class CustomDistributionOptionValue {
	private final Option option;
	private final double value;

	public CustomDistributionOptionValue(Option option, double value) {
		this.option = option;
		this.value = value;
	}

	public Option getOption() {
		return option;
	}

	public double getValue() {
		return value;
	}
}
