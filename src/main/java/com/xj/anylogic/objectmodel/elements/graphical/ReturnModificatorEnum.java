/*
 * Whether a function returns a value or is void.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public enum ReturnModificatorEnum {
	RETURNS_VALUE, VOID;
}
