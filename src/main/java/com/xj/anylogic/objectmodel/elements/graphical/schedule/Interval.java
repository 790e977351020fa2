package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public class Interval {
	private String end;
	private String start;
	private String value;

	public String getEnd() {
		return end;
	}
	public void setEnd(String end) {
		this.end = end;
	}

	public String getStart() {
		return start;
	}
	public void setStart(String start) {
		this.start = start;
	}

	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
