package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.objectmodel.elements.options.Option;

public class CustomDistributionOptionValue {
	private Option option;
	private String value;

	public Option getOption() {
		return option;
	}
	public void setOption(Option option) {
		this.option = option;
	}

	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
