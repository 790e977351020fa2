/*
 * Get and set a unit name and whether units apply.
 */
package com.xj.anylogic.objectmodel.elements;

public interface IUnitable {
	String getUnit();
	void setUnit(String unit);
	boolean isUseUnits();
	void setUseUnits(boolean useUnits);
}
