/*
 * A plain typed variable with initial value code, an access level, constant, static and snapshot
 * flags, and an optional unit with a useUnits flag.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.IUnitable;
import com.xj.anylogic.objectmodel.elements.AccessTypeEnum;
import com.xj.anylogic.util.CodeField;

public class PlainVariable extends Variable implements IUnitable {
	/**
	 * Starts as PUBLIC, while the boolean flags start false and the strings start null.
	 */
	private AccessTypeEnum accessType = AccessTypeEnum.PUBLIC;
	private boolean constant;
	/**
	 * The only CodeField here; type and unit are plain strings.
	 */
	@CodeField
	private String initialValue;
	private boolean saveInSnapshot;
	private boolean staticVariable;
	/**
	 * Held as a type name string, with no check that it matches initialValue.
	 */
	private String type;
	/**
	 * Stored whether useUnits is true or false.
	 */
	private String unit;
	private boolean useUnits;

	public AccessTypeEnum getAccessType() {
		return accessType;
	}
	public void setAccessType(AccessTypeEnum accessType) {
		this.accessType = accessType;
	}

	public boolean isConstant() {
		return constant;
	}
	public void setConstant(boolean constant) {
		this.constant = constant;
	}

	public String getInitialValue() {
		return initialValue;
	}
	public void setInitialValue(String initialValue) {
		this.initialValue = initialValue;
	}

	public boolean isSaveInSnapshot() {
		return saveInSnapshot;
	}
	public void setSaveInSnapshot(boolean saveInSnapshot) {
		this.saveInSnapshot = saveInSnapshot;
	}

	public boolean isStaticVariable() {
		return staticVariable;
	}
	public void setStaticVariable(boolean staticVariable) {
		this.staticVariable = staticVariable;
	}

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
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
