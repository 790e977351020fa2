/*
 * A model parameter: a type, default value code, on-change code, arguments, dimension references,
 * a modifier and two flags. It also holds a ParameterEditor for how it is edited. The editor is
 * created with each Parameter and has no setter, so callers change it through the object
 * getParamEditor returns.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.MethodArgument;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class Parameter extends Variable {
	/**
	 * Never reassigned in this class. Its HideCondition entries refer to Parameter objects that
	 * this parameter does not own.
	 */
	private ParameterEditor paramEditor = new ParameterEditor();
	private String type;
	/**
	 * Starts empty. setArguments swaps in the caller's list without copying, and null is accepted.
	 */
	private List<MethodArgument> arguments = new ArrayList<MethodArgument>();
	@CodeField
	private String defaultValue;
	/**
	 * A separate list from DynamicVariable's, since Parameter extends Variable directly.
	 */
	private List<DimensionReference> dimensionReferences = new ArrayList<DimensionReference>();
	/**
	 * Starts as STATIC; the setter also accepts null.
	 */
	private ModificatorEnum modificator = ModificatorEnum.STATIC;
	@CodeField
	private String onChangeCode;
	private boolean saveInSnapshot;
	private boolean systemDynamicsArray;

	public ParameterEditor getParamEditor() {
		return paramEditor;
	}

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	public List<MethodArgument> getArguments() {
		return arguments;
	}
	public void setArguments(List<MethodArgument> arguments) {
		this.arguments = arguments;
	}

	public String getDefaultValue() {
		return defaultValue;
	}
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public List<DimensionReference> getDimensionReferences() {
		return dimensionReferences;
	}
	public void setDimensionReferences(List<DimensionReference> dimensionReferences) {
		this.dimensionReferences = dimensionReferences;
	}

	public ModificatorEnum getModificator() {
		return modificator;
	}
	public void setModificator(ModificatorEnum modificator) {
		this.modificator = modificator;
	}

	public String getOnChangeCode() {
		return onChangeCode;
	}
	public void setOnChangeCode(String onChangeCode) {
		this.onChangeCode = onChangeCode;
	}

	public boolean isSaveInSnapshot() {
		return saveInSnapshot;
	}
	public void setSaveInSnapshot(boolean saveInSnapshot) {
		this.saveInSnapshot = saveInSnapshot;
	}

	public boolean isSystemDynamicsArray() {
		return systemDynamicsArray;
	}
	public void setSystemDynamicsArray(boolean systemDynamicsArray) {
		this.systemDynamicsArray = systemDynamicsArray;
	}
}
