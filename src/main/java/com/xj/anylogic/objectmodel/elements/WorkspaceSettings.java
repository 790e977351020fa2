package com.xj.anylogic.objectmodel.elements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Settings of a workspace: the history of opened model files (most recent first), the last
 * export folder of each exported element, and custom properties by name.
 */
public class WorkspaceSettings {
	private final List<String> openModelsHistory = new ArrayList<String>();
	private final Map<Long, String> exportHistory = new LinkedHashMap<Long, String>();
	private final Map<String, Object> customProperties = new LinkedHashMap<String, Object>();

	public List<String> getOpenModelsHistory() {
		return openModelsHistory;
	}

	public void addModelFileToHistoryBeginning(String path) {
		openModelsHistory.remove(path);
		openModelsHistory.add(0, path);
	}

	public void addToExportHistory(Long elementId, String path) {
		exportHistory.put(elementId, path);
	}

	public Set<Long> getExportedElementIds() {
		return exportHistory.keySet();
	}

	public String getExportHistory(Long elementId) {
		return exportHistory.get(elementId);
	}

	public Map<String, Object> getCustomProperties() {
		return customProperties;
	}

	public void setCustomProperty(String name, Object value) {
		customProperties.put(name, value);
	}
}
