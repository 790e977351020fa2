package com.xj.anylogic.objectmodel.elements.options;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import java.util.ArrayList;
import java.util.List;

public class OptionsList extends AbstractModelElement {
	private List<Option> options = new ArrayList<Option>();

	public List<Option> getOptions() {
		return options;
	}
	public void setOptions(List<Option> options) {
		this.options = options;
	}
}
