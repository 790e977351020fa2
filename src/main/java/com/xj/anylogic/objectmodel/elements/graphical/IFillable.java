/*
 * Setters for a fill color, given either as a number or as code text.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public interface IFillable {
	void setFillColor(Integer fillColor);
	void setFillColorCode(String fillColorCode);
}
