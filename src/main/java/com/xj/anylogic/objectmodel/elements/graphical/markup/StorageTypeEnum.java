/*
 * Names the three rack-and-aisle arrangements a storage element can take.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public enum StorageTypeEnum {
	ONE_RACK_ONE_AISLE, TWO_RACKS_ONE_AISLE, ONE_RACK;
}
