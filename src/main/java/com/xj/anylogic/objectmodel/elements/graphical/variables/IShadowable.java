/*
 * Lets callers walk an element's shadows; DynamicVariable implements it.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

public interface IShadowable {
	Iterable<Shadow> getShadows();
}
