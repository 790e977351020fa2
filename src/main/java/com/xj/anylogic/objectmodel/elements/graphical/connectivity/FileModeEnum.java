/*
 * Open modes for TextFile elements, whose default is READ.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

public enum FileModeEnum {
	READ, WRITE, APPEND;
}
