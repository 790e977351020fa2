package com.xj.anylogic.objectmodel.elements;

import java.util.Map;

/**
 * A parameter name with the value expression given to it, plus optional editor properties
 * (null when there are none).
 */
public class ParamNameValue {
	private String name;
	private String value;
	private Map<String, ?> editorProperties;

	public ParamNameValue(String name, String value, Map<String, ?> editorProperties) {
		this.name = name;
		this.value = value;
		this.editorProperties = editorProperties;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

	public Map<String, ?> getEditorProperties() {
		return editorProperties;
	}
}
