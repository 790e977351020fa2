package com.xj.anylogic.objectmodel.elements.library;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.JavaClass;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.references.LibraryReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A library: the agent types it offers (as entries with icons), its Java classes and required
 * libraries (kept in its content model), its policies, palette and version.
 */
public class Library extends AbstractModelElement {
	private final List<AOCEntry> activeObjectClasses = new ArrayList<AOCEntry>();
	private String engineVersion = "6";
	private String iconFile;
	private String javaPackageName;
	private LibraryPaletteDescriptor paletteDescriptor;
	private String provider = "";
	private int versionBuild;
	private int versionMajor;
	private int versionMinor;
	private final List<LibraryPolicy> libraryPolicies = new ArrayList<LibraryPolicy>();
	private final Model model = new Model();

	/**
	 * The entries of the agent types the library offers.
	 */
	public List<AOCEntry> getActiveObjectClasses() {
		return activeObjectClasses;
	}

	/**
	 * Adds the entry; its agent type is also listed in the content model, keeping its parent.
	 */
	public void addAOCEntry(AOCEntry entry) {
		activeObjectClasses.add(entry);
		if (entry.getActiveObjectClass() != null) {
			model.getActiveObjectClasses().add(entry.getActiveObjectClass());
		}
	}

	/**
	 * Lists the class in the content model, keeping its parent.
	 */
	public void addJavaClass(JavaClass javaClass) {
		model.getJavaClasses().add(javaClass);
	}

	public void addRequiredLibrary(LibraryReference reference) {
		model.addRequiredLibrary(reference);
	}

	public void addLibraryPolicy(LibraryPolicy policy) {
		libraryPolicies.add(policy);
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

	/**
	 * The content model: the library's agent types, Java classes and required libraries. It is
	 * not the parent of the elements listed in it.
	 */
	public Model getModel() {
		return model;
	}
}
