package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class Parameter extends Variable {
	private String paramEditor;
	private String type;
	private List<Object> arguments = new ArrayList<Object>();
	private String defaultValue;
	private List<DimensionReference> dimensionReferences = new ArrayList<DimensionReference>();
	private ModificatorEnum modificator;
	@CodeField
	private String onChangeCode;
	private Boolean saveInSnapshot;
	private boolean systemDynamicsArray;

	public String getParamEditor() {
		return paramEditor;
	}
	public void setParamEditor(String paramEditor) {
		this.paramEditor = paramEditor;
	}

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	public List<Object> getArguments() {
		return arguments;
	}
	public void setArguments(List<Object> arguments) {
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

	public Boolean isSaveInSnapshot() {
		return saveInSnapshot;
	}
	public void setSaveInSnapshot(Boolean saveInSnapshot) {
		this.saveInSnapshot = saveInSnapshot;
	}

	public boolean isSystemDynamicsArray() {
		return systemDynamicsArray;
	}
	public void setSystemDynamicsArray(boolean systemDynamicsArray) {
		this.systemDynamicsArray = systemDynamicsArray;
	}
}
