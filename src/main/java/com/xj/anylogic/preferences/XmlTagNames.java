/*
 * Element names shared by the settings XML writer and reader.
 */
package com.xj.anylogic.preferences;

interface XmlTagNames {
	String OPEN_MODEL_PATH = "OpenModelPath";
	String EXPORT_FOLDER = "ExportFolder";
	String ELEMENT_ID = "ElementId";
	String PATH = "Path";
	String CUSTOM_PROPERTIES = "CustomProperties";
}
