/*
 * The collection kinds an embedded object can use, with EmbeddedObject defaulting to ARRAY_LIST.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public enum EmbeddedObjectCollectionType {
	ARRAY_LIST, LINKED_HASH_SET;
}
