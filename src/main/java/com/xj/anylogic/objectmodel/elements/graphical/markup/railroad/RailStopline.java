/*
 * Rail stop line markup whose only own state is a double offset, 0 by default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.railroad;

import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;

public class RailStopline extends AbstractMarkup {
	private double offset;

	public double getOffset() {
		return offset;
	}
	public void setOffset(double offset) {
		this.offset = offset;
	}
}
