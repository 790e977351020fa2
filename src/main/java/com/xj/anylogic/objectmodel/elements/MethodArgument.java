package com.xj.anylogic.objectmodel.elements;

/**
 * One argument of a function-like element: its name and Java type.
 */
public class MethodArgument {
	private String name;
	private String type;

	public MethodArgument(String name, String type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}
}
