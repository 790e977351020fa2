package com.xj.anylogic.objectmodel.elements;

import java.util.ArrayList;
import java.util.List;
import org.eclipse.core.runtime.IAdaptable;

public abstract class AbstractModelElement implements IAdaptable {
	private List<Object> classValue = new ArrayList<Object>();
	private String description;
	private long id;
	private String name;
	private String parent;
	private boolean excludeFromBuild;

	public List<Object> getClass() {
		return classValue;
	}
	public void setClass(List<Object> classValue) {
		this.classValue = classValue;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getParent() {
		return parent;
	}
	public void setParent(String parent) {
		this.parent = parent;
	}

	public boolean isExcludeFromBuild() {
		return excludeFromBuild;
	}
	public void setExcludeFromBuild(boolean excludeFromBuild) {
		this.excludeFromBuild = excludeFromBuild;
	}
}
