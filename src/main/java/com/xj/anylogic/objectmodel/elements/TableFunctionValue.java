package com.xj.anylogic.objectmodel.elements;

public class TableFunctionValue {
	private String argument;
	private String value;

	public String getArgument() {
		return argument;
	}
	public void setArgument(String argument) {
		this.argument = argument;
	}

	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
