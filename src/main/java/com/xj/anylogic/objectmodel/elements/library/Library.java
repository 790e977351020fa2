package com.xj.anylogic.objectmodel.elements.library;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.Model;
import java.util.ArrayList;
import java.util.List;

public class Library extends AbstractModelElement {
	private List activeObjectClasses;
	private String engineVersion;
	private String iconFile;
	private String javaPackageName;
	private LibraryPaletteDescriptor paletteDescriptor;
	private String provider;
	private int versionBuild;
	private int versionMajor;
	private int versionMinor;
	private List<LibraryPolicy> libraryPolicies = new ArrayList<LibraryPolicy>();
	private Model model;

	public List getActiveObjectClasses() {
		return activeObjectClasses;
	}
	public void setActiveObjectClasses(List activeObjectClasses) {
		this.activeObjectClasses = activeObjectClasses;
	}

	public String getEngineVersion() {
		return engineVersion;
	}
	public void setEngineVersion(String engineVersion) {
		this.engineVersion = engineVersion;
	}

	public String getIconFile() {
		return iconFile;
	}
	public void setIconFile(String iconFile) {
		this.iconFile = iconFile;
	}

	public String getJavaPackageName() {
		return javaPackageName;
	}
	public void setJavaPackageName(String javaPackageName) {
		this.javaPackageName = javaPackageName;
	}

	public LibraryPaletteDescriptor getPaletteDescriptor() {
		return paletteDescriptor;
	}
	public void setPaletteDescriptor(LibraryPaletteDescriptor paletteDescriptor) {
		this.paletteDescriptor = paletteDescriptor;
	}

	public String getProvider() {
		return provider;
	}
	public void setProvider(String provider) {
		this.provider = provider;
	}

	public int getVersionBuild() {
		return versionBuild;
	}
	public void setVersionBuild(int versionBuild) {
		this.versionBuild = versionBuild;
	}

	public int getVersionMajor() {
		return versionMajor;
	}
	public void setVersionMajor(int versionMajor) {
		this.versionMajor = versionMajor;
	}

	public int getVersionMinor() {
		return versionMinor;
	}
	public void setVersionMinor(int versionMinor) {
		this.versionMinor = versionMinor;
	}

	public List<LibraryPolicy> getLibraryPolicies() {
		return libraryPolicies;
	}
	public void setLibraryPolicies(List<LibraryPolicy> libraryPolicies) {
		this.libraryPolicies = libraryPolicies;
	}

	public Model getModel() {
		return model;
	}
	public void setModel(Model model) {
		this.model = model;
	}
}
