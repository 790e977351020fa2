package com.xj.anylogic.objectmodel.elements.graphical.controls;

import java.util.ArrayList;
import java.util.List;

public class FileChooser extends ControlWithText {
	private List<Object> filters = new ArrayList<Object>();
	private String title;
	private FileChooserTypeEnum type;

	public List<Object> getFilters() {
		return filters;
	}
	public void setFilters(List<Object> filters) {
		this.filters = filters;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public FileChooserTypeEnum getType() {
		return type;
	}
	public void setType(FileChooserTypeEnum type) {
		this.type = type;
	}
}
