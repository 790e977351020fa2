package com.xj.anylogic.objectmodel.elements.references;

public class LibraryReference {
	private String libraryName;
	private String versionBuild;
	private String versionMajor;
	private String versionMinor;

	public String getLibraryName() {
		return libraryName;
	}
	public void setLibraryName(String libraryName) {
		this.libraryName = libraryName;
	}

	public String getVersionBuild() {
		return versionBuild;
	}
	public void setVersionBuild(String versionBuild) {
		this.versionBuild = versionBuild;
	}

	public String getVersionMajor() {
		return versionMajor;
	}
	public void setVersionMajor(String versionMajor) {
		this.versionMajor = versionMajor;
	}

	public String getVersionMinor() {
		return versionMinor;
	}
	public void setVersionMinor(String versionMinor) {
		this.versionMinor = versionMinor;
	}
}
