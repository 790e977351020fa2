package com.xj.anylogic.objectmodel.elements;

/**
 * A jar file or class folder on the model's class path. An imported location is relative to the
 * model folder.
 */
public class ClassPathEntry {
	private final String location;
	private final boolean imported;
	private final boolean folder;

	public ClassPathEntry(String location, boolean imported, boolean folder) {
		this.location = location;
		this.imported = imported;
		this.folder = folder;
	}

	public String getLocation() {
		return location;
	}

	public boolean isImported() {
		return imported;
	}

	public boolean isFolder() {
		return folder;
	}
}
