/*
 * Three layouts, with FREE as the AbstractAreaMarkup default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public enum AttractorsLayoutEnum {
	FREE, GRID, RANDOM;
}
