package com.xj.anylogic.objectmodel.elements.references;

/**
 * Names a statechart of an agent type by the name of its element.
 */
public class StatechartReference {
	private final String name;

	public StatechartReference(String name) {
		this.name = name;
	}

	public String formatName() {
		return name;
	}
}
