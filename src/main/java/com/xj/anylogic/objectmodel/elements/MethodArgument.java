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
	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
