/*
 * Lists the two ways storage cells are defined: count or width.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public enum StorageCellsDefinitionTypeEnum {
	NUMBER_OF_CELLS, CELL_WIDTH;
}
