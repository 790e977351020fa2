/*
 * A formula variable that connections can attach to, with an optional colour, a unit string and a
 * useUnits flag.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.IUnitable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;

public class AuxVariable extends AbstractFormulaVariable implements IUnitable, IConnectable {
	/**
	 * An Integer, so it may be null, and it starts unset.
	 */
	private Integer color;
	/**
	 * Kept as set whether useUnits is true or false.
	 */
	private String unit;
	private boolean useUnits;

	public Integer getColor() {
		return color;
	}
	public void setColor(Integer color) {
		this.color = color;
	}

	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}

	public boolean isUseUnits() {
		return useUnits;
	}
	public void setUseUnits(boolean useUnits) {
		this.useUnits = useUnits;
	}
}
