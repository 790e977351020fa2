package com.xj.anylogic.objectmodel.elements.library;

/**
 * Limits how many elements whose names match the pattern a model may use.
 */
public class Restriction {
	private final String regex;
	private final int maxCount;

	public Restriction(String regex, int maxCount) {
		this.regex = regex;
		this.maxCount = maxCount;
	}

	public String getRegex() {
		return regex;
	}

	public int getMaxCount() {
		return maxCount;
	}
}
