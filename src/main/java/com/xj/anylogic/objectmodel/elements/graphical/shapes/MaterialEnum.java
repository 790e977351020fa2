/*
 * Six materials, taken by the fill and line material setters.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public enum MaterialEnum {
	METAL, WOOD, GLASS, PLASTIC, CONCRETE, GRASS;
}
