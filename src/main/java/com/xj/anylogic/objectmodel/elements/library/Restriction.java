package com.xj.anylogic.objectmodel.elements.library;

public class Restriction {
	private String maxCount;
	private String regex;

	public String getMaxCount() {
		return maxCount;
	}
	public void setMaxCount(String maxCount) {
		this.maxCount = maxCount;
	}

	public String getRegex() {
		return regex;
	}
	public void setRegex(String regex) {
		this.regex = regex;
	}
}
