package com.xj.anylogic.objectmodel.elements.options;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import java.util.ArrayList;
import java.util.List;

/**
 * A named list of options that parameters can choose from.
 */
public class OptionsList extends AbstractModelElement {
	private final List<Option> options = new ArrayList<Option>();

	public List<Option> getOptions() {
		return options;
	}

	/**
	 * Appends the option and makes this list its parent.
	 */
	public void addOption(Option option) {
		options.add(option);
		option.setParent(this);
	}
}
