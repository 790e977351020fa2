/*
 * Graphical element naming a spreadsheet file, with flags for loading it at startup, saving it in
 * a snapshot and saving it on dispose. The file name starts empty rather than null, and all three
 * flags start false.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class ExcelFile extends AbstractGraphicalElement {
	private String fileName = "";
	private boolean loadOnStartup;
	private boolean saveInSnapshot;
	private boolean saveOnDispose;

	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public boolean isLoadOnStartup() {
		return loadOnStartup;
	}
	public void setLoadOnStartup(boolean loadOnStartup) {
		this.loadOnStartup = loadOnStartup;
	}

	public boolean isSaveInSnapshot() {
		return saveInSnapshot;
	}
	public void setSaveInSnapshot(boolean saveInSnapshot) {
		this.saveInSnapshot = saveInSnapshot;
	}

	public boolean isSaveOnDispose() {
		return saveOnDispose;
	}
	public void setSaveOnDispose(boolean saveOnDispose) {
		this.saveOnDispose = saveOnDispose;
	}
}
