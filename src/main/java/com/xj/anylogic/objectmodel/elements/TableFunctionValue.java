package com.xj.anylogic.objectmodel.elements;

/**
 * One point of a table function (or custom distribution): an argument and its value.
 */
public class TableFunctionValue {
	private final double argument;
	private final double value;

	public TableFunctionValue(double argument, double value) {
		this.argument = argument;
		this.value = value;
	}

	public double getArgument() {
		return argument;
	}

	public double getValue() {
		return value;
	}
}
