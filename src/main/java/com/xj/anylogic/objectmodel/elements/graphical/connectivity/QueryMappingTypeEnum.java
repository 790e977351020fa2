/*
 * Mapping targets for Query results; Query defaults to ACTIVE_OBJECT.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

public enum QueryMappingTypeEnum {
	ACTIVE_OBJECT, COLLECTION;
}
