/*
 * Shared entry point that loads a workspace's settings from XML text and saves them back. load
 * parses the text, prepends open-model paths not yet in the history, records export folders under
 * numeric element ids, and passes each custom property element to the serializer registered under
 * its element name. save hands the same registry to WorkspaceSettingsXMLGenerator, so a custom
 * property survives a save and load only while its serializer stays registered.
 */
package com.xj.anylogic.preferences;

import com.xj.anylogic.objectmodel.elements.AnylogicWorkspace;
import com.xj.anylogic.objectmodel.elements.WorkspaceSettings;
import com.xj.anylogic.serialization.SerializationException;
import com.xj.jdom.patch.PatchedJDOMFactory;

import java.io.StringReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import lombok.SneakyThrows;

public class WorkspaceSettingsSerializer {
	private static WorkspaceSettingsSerializer instance = null;
	
	/**
	 * Lazily builds the instance; the second null check inside the lock stops two racing callers
	 * from each creating one.
	 */
	public static WorkspaceSettingsSerializer getInstance() {
		if (instance == null) {
			synchronized (WorkspaceSettingsSerializer.class) {
				if (instance == null)
						return instance = new WorkspaceSettingsSerializer();
			}
		}
		return instance;
	}
	
	/**
	 * Keyed by each serializer's property name; registering another under the same name replaces
	 * the earlier one.
	 */
	private final Map<String, ICustomPropertySerializer> serializers = new HashMap<String, ICustomPropertySerializer>();
	private final SAXBuilder saxBuilder;
	
	private WorkspaceSettingsSerializer() {
		saxBuilder = new SAXBuilder();
		saxBuilder.setFactory(new PatchedJDOMFactory());
		saxBuilder.setValidation(false);
		saxBuilder.setIgnoringElementContentWhitespace(true);
	}
	
	public void registerCustomPropertySerializer(ICustomPropertySerializer serializer) {
		serializers.put(serializer.getCustomPropertyName(), serializer);
	}
	
	public void unregisterCustomPropertySerializer(String propertyName) {
		serializers.remove(propertyName);
	}
	
	@SneakyThrows
	public void load(AnylogicWorkspace workspace, String data) {
		Document doc;
		
		try {
			doc = saxBuilder.build(new StringReader(data));
		} catch (Exception e) {
			e.printStackTrace();
			throw new SerializationException(e);
		}

		Element root = doc.getRootElement();
		
		WorkspaceSettings settings = workspace.getSettings();
		
		// Taken before the loop and never updated, so a path already in the history is skipped,
		// while a path repeated in the document is passed on each time.
		Set<String> historyCache = new HashSet<String>(settings.getOpenModelsHistory());
		List<Element> modelPaths = root.getChildren(XmlTagNames.OPEN_MODEL_PATH);
		// Walks from the last OpenModelPath back to the first; if each call prepends, paths A, B
		// over history [C] give [B, C] then [A, B, C].
		ListIterator<Element> iter = modelPaths.listIterator(modelPaths.size());
		while(iter.hasPrevious()) {
			String path = iter.previous().getText();
			if (path != null && !historyCache.contains(path))
				settings.addModelFileToHistoryBeginning(path);
		}
				
		List<Element> exportFolderElements = root.getChildren(XmlTagNames.EXPORT_FOLDER);
		for(Element folderElement : exportFolderElements) {
			String elementIdText = folderElement.getChildText(XmlTagNames.ELEMENT_ID);
			// An ExportFolder without ElementId or Path is skipped silently; a non-numeric id such
			// as "x1" is logged and skipped.
			if (elementIdText != null) {
				try {
					Long elementId = Long.valueOf(elementIdText);
					String path = folderElement.getChildText(XmlTagNames.PATH);
					if (path != null)
						settings.addToExportHistory(elementId, path);
				} catch (NumberFormatException nfe) {
					System.err.println("WorkspaceSettingsParser.load(): couldnot parse export folder\'s element id: " + elementIdText);
				}
			}
		}
		
		// Only the first CustomProperties element is read; children without a registered
		// serializer are logged and left out.
		Element customPropertiesElement = root.getChild(XmlTagNames.CUSTOM_PROPERTIES);
		if (customPropertiesElement != null) {
			List<Element> customPropertyElements = customPropertiesElement.getChildren();
			for(Element propertyElement : customPropertyElements) {
				ICustomPropertySerializer serializer = serializers.get(propertyElement.getName());
				if (serializer != null) {
					settings.setCustomProperty(serializer.getCustomPropertyName(), serializer.deserialize(propertyElement));
				}
				else System.err.println("WorkspaceSettingsSerializer.load(): no serializer found for custom property \"" + propertyElement.getName() + "\"");
			}
		}
	}
	
	public String save(AnylogicWorkspace workspace) {
		// The empty separator makes the generated document a single line with no breaks.
		return WorkspaceSettingsXMLGenerator.create("").generate(serializers, workspace.getSettings());
	}

}
