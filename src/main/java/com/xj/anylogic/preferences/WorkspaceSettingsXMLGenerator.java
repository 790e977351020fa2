/*
 * Builds workspace settings XML by string concatenation, in the element layout
 * WorkspaceSettingsSerializer.load reads back. The root holds OpenModelPath elements in history
 * order, then one ExportFolder per exported element id, then a CustomProperties block written by
 * the registered serializers.
 */
package com.xj.anylogic.preferences;

import com.xj.anylogic.objectmodel.elements.WorkspaceSettings;
import com.xj.anylogic.serialization.Utils;

import java.util.Map;

public class WorkspaceSettingsXMLGenerator {

	/**
	 * Read only while a constructor runs; create sets it just before construction and clears it
	 * right after.
	 */
	protected static String nl;

	/**
	 * Line separator used in the generated XML
	 */
	public final String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;

	protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<WorkspaceSettings>";
	
	protected final String TEXT_2 = NL + "<" + XmlTagNames.OPEN_MODEL_PATH + ">";
	protected final String TEXT_3 = "</" + XmlTagNames.OPEN_MODEL_PATH + ">";
	
	protected final String TEXT_4 = NL + "<" + XmlTagNames.EXPORT_FOLDER + ">" + NL + "<" + XmlTagNames.ELEMENT_ID + ">";
	protected final String TEXT_5 = "</" + XmlTagNames.ELEMENT_ID + ">" + NL + "<" + XmlTagNames.PATH + ">";
	protected final String TEXT_6 = "</" + XmlTagNames.PATH + ">" + NL + "</" + XmlTagNames.EXPORT_FOLDER + ">";
	
	protected final String TEXT_7 = "<" + XmlTagNames.CUSTOM_PROPERTIES + ">";
	protected final String TEXT_8 = "</" + XmlTagNames.CUSTOM_PROPERTIES + ">";
	protected final String TEXT_9 = NL + "</WorkspaceSettings>";
	
	/**
	 * Synchronized because the separator passes through the shared static field; with "" the field
	 * initializers set NL to "" and the output has no line breaks, while null falls back to the
	 * system line separator.
	 */
	public static synchronized WorkspaceSettingsXMLGenerator create(String lineSeparator) {
		nl = lineSeparator;
		WorkspaceSettingsXMLGenerator generator = new WorkspaceSettingsXMLGenerator();
		nl = null;
		return generator;
	}
	
	String generate(Map<String, ICustomPropertySerializer> serializers, WorkspaceSettings settings) {
		StringBuffer sb = new StringBuffer();
		
		sb.append(TEXT_1);
		
		for(String modelPath : settings.getOpenModelsHistory()) {
			sb.append(TEXT_2);
			sb.append(Utils.toCDATA(modelPath));
			sb.append(TEXT_3);
		}
		
		for(Long elementId : settings.getExportedElementIds()) {
			sb.append(TEXT_4);
			sb.append(elementId);
			sb.append(TEXT_5);
			// Element ids are written as plain numbers, while paths go through Utils.toCDATA.
			sb.append(Utils.toCDATA(settings.getExportHistory(elementId)));
			sb.append(TEXT_6);
		}
		
		// The wrapper is written whenever any custom property exists, even if no entry has a
		// serializer and the block ends up empty.
		if (!settings.getCustomProperties().isEmpty()) {
			sb.append(TEXT_7);
			for(Map.Entry<String, Object> entry : settings.getCustomProperties().entrySet()) {
				ICustomPropertySerializer serializer = serializers.get(entry.getKey());
				if (serializer != null)
					sb.append(serializer.serialize(entry.getValue()));
				else
					System.err.println(getClass().getSimpleName() + ": couldnot find appropriate serializer for custom property \"" + entry.getKey() + "\"");
			}
			sb.append(TEXT_8);
		}
		
		sb.append(TEXT_9);
		
		return sb.toString();
	}
}
