/*
 * Abstract holder of the settings common to axis-based data elements: a flag that freezes the x
 * axis, and the source texts of the horizontal and vertical axis expressions. Values are stored as
 * given, with no checks, and both expressions start null.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.data;

public abstract class AxisDataElement extends AbstractDataElement {
	private boolean freezeXAxis;
	private String horizontalAxisExpression;
	private String verticalAxisExpression;

	public boolean isFreezeXAxis() {
		return freezeXAxis;
	}
	public void setFreezeXAxis(boolean freezeXAxis) {
		this.freezeXAxis = freezeXAxis;
	}

	public String getHorizontalAxisExpression() {
		return horizontalAxisExpression;
	}
	public void setHorizontalAxisExpression(String horizontalAxisExpression) {
		this.horizontalAxisExpression = horizontalAxisExpression;
	}

	public String getVerticalAxisExpression() {
		return verticalAxisExpression;
	}
	public void setVerticalAxisExpression(String verticalAxisExpression) {
		this.verticalAxisExpression = verticalAxisExpression;
	}
}
