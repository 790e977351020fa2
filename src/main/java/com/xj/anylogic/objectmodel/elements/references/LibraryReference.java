package com.xj.anylogic.objectmodel.elements.references;

/**
 * Names a library a model or library needs, with the version it was built against.
 */
public class LibraryReference {
	private final String libraryName;
	private final int versionMajor;
	private final int versionMinor;
	private final int versionBuild;

	public LibraryReference(String libraryName, int versionMajor, int versionMinor, int versionBuild) {
		this.libraryName = libraryName;
		this.versionMajor = versionMajor;
		this.versionMinor = versionMinor;
		this.versionBuild = versionBuild;
	}

	public String getLibraryName() {
		return libraryName;
	}

	public int getVersionMajor() {
		return versionMajor;
	}

	public int getVersionMinor() {
		return versionMinor;
	}

	public int getVersionBuild() {
		return versionBuild;
	}
}
