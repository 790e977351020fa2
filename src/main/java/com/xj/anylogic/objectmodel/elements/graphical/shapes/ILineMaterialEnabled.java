/*
 * Declares one setter for assigning a line material from MaterialEnum.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public interface ILineMaterialEnabled {
	void setLineMaterial(MaterialEnum lineMaterial);
}
