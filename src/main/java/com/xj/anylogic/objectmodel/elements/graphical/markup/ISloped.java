/*
 * Contract for markup that takes a slope and a sloped flag.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public interface ISloped {
	void setSlope(Slope slope);
	boolean isSloped();
	void setSloped(boolean sloped);
}
