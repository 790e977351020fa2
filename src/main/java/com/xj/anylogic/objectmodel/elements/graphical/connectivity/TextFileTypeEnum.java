/*
 * Source kinds for TextFile, a file or URL; default FILE.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

public enum TextFileTypeEnum {
	FILE, URL;
}
