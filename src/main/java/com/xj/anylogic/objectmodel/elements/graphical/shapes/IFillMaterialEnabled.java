/*
 * Lets a caller assign a fill material; Oval and Rectangle implement it.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public interface IFillMaterialEnabled {
	void setFillMaterial(MaterialEnum fillMaterial);
}
