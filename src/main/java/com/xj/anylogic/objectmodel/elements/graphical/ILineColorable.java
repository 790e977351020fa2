/*
 * Setters for a line color, given either as a number or as code text.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public interface ILineColorable {
	void setLineColor(Integer lineColor);
	void setLineColorCode(String lineColorCode);
}
