package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public class Exception {
	private String end;
	private String start;
	private String value;
	private boolean annually;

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

	public boolean isAnnually() {
		return annually;
	}
	public void setAnnually(boolean annually) {
		this.annually = annually;
	}
}
