package com.xj.anylogic.objectmodel.elements;

import com.xj.anylogic.objectmodel.elements.library.Library;
import java.util.ArrayList;
import java.util.List;

public class AnylogicWorkspace {
	private List<Library> libraries = new ArrayList<Library>();
	private List<Model> models = new ArrayList<Model>();

	public List<Library> getLibraries() {
		return libraries;
	}
	public void setLibraries(List<Library> libraries) {
		this.libraries = libraries;
	}

	public List<Model> getModels() {
		return models;
	}
	public void setModels(List<Model> models) {
		this.models = models;
	}
}
