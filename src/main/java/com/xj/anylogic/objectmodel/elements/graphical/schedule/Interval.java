package com.xj.anylogic.objectmodel.elements.graphical.schedule;

/**
 * A period of a schedule (start and end in the schedule's time units) with the value it has then.
 */
public class Interval {
	private long end;
	private long start;
	private Object value;

	public Interval(long start, long end, Object value) {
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
}
