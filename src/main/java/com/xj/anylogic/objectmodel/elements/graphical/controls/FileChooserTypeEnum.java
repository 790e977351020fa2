/*
 * Two file chooser modes, with OPEN as the FileChooser default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.controls;

public enum FileChooserTypeEnum {
	OPEN, SAVE;
}
