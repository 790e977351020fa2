package com.xj.anylogic.objectmodel.elements;

import java.util.ArrayList;
import java.util.List;

public class ParamNameValue {
	private String name;
	private String value;
	private List<Object> editorProperties = new ArrayList<Object>();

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

	public List<Object> getEditorProperties() {
		return editorProperties;
	}
	public void setEditorProperties(List<Object> editorProperties) {
		this.editorProperties = editorProperties;
	}
}
