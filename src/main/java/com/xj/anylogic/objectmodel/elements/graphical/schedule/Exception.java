package com.xj.anylogic.objectmodel.elements.graphical.schedule;

/**
 * A period in which a schedule has another value than its intervals give; annually ones recur every year.
 */
public class Exception {
	private long end;
	private long start;
	private Object value;
	private boolean annually;

	public Exception(boolean annually, long start, long end, Object value) {
		this.annually = annually;
		this.start = start;
		this.end = end;
		this.value = value;
	}

	public long getEnd() {
		return end;
	}

	public long getStart() {
		return start;
	}

	public Object getValue() {
		return value;
	}

	public boolean isAnnually() {
		return annually;
	}
}
