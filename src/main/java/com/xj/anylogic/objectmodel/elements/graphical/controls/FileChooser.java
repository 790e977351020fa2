/*
 * Model of a file chooser control. It holds filters as string pairs, a title that starts as the
 * empty string, and a mode that starts as OPEN.
 */
package com.xj.anylogic.objectmodel.elements.graphical.controls;

import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class FileChooser extends ControlWithText {
	private List<Pair<String, String>> filters = new ArrayList<Pair<String, String>>();
	private String title = "";
	private FileChooserTypeEnum type = FileChooserTypeEnum.OPEN;

	/**
	 * Returns the list itself, not a copy, so a caller that adds a filter changes this chooser
	 * directly.
	 */
	public List<Pair<String, String>> getFilters() {
		return filters;
	}
	/**
	 * Stores the given reference as it is, so passing null replaces the starting empty list with
	 * null.
	 */
	public void setFilters(List<Pair<String, String>> filters) {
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
