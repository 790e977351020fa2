package com.xj.anylogic.objectmodel.elements;

import com.xj.anylogic.objectmodel.elements.library.Library;

import java.util.ArrayList;
import java.util.List;

/**
 * The workspace: its settings and the models and libraries open in it. The host keeps one shared
 * workspace, returned by getWorkspace.
 */
public class AnylogicWorkspace {
	private static final AnylogicWorkspace workspace = new AnylogicWorkspace();

	private final WorkspaceSettings settings = new WorkspaceSettings();
	private final List<Model> models = new ArrayList<Model>();
	private final List<Library> libraries = new ArrayList<Library>();

	public static AnylogicWorkspace getWorkspace() {
		return workspace;
	}

	public WorkspaceSettings getSettings() {
		return settings;
	}

	public List<Model> getModels() {
		return models;
	}

	public List<Library> getLibraries() {
		return libraries;
	}
}
