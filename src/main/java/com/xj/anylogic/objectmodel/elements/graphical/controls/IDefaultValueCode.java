/*
 * Accessor pair for a default value code, shared by controls such as EditBox.
 */
package com.xj.anylogic.objectmodel.elements.graphical.controls;

public interface IDefaultValueCode {
	String getDefaultValueCode();
	void setDefaultValueCode(String defaultValueCode);
}
