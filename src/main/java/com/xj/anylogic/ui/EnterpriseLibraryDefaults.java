package com.xj.anylogic.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.xj.anylogic.objectmodel.elements.ParamNameValue;

/**
 * How the parameters of one block of the old enterprise library carry over to the current one:
 * parameters to rename, and per parameter a table of old values to new ones. Tables are keyed by
 * the new parameter name; the null key of a table gives the value of a parameter the old block
 * didn't set.
 */
public class EnterpriseLibraryDefaults {
	private final Map<String, String> renames = new HashMap<String, String>();
	private final Map<String, Map<String, String>> valueMappings = new LinkedHashMap<String, Map<String, String>>();

	public EnterpriseLibraryDefaults() {
	}

	public void renameProperty(String oldName, String newName) {
		renames.put(oldName, newName);
	}

	/**
	 * Starts the value table of the property anew with one entry.
	 */
	public void setValueMapping(String propertyName, String oldValue, String newValue) {
		Map<String, String> mapping = new HashMap<String, String>();
		mapping.put(oldValue, newValue);
		valueMappings.put(propertyName, mapping);
	}

	/**
	 * Adds an entry to the value table of the property, starting the table if there is none.
	 */
	public void addValueMapping(String propertyName, String oldValue, String newValue) {
		Map<String, String> mapping = valueMappings.get(propertyName);
		if (mapping == null) {
			mapping = new HashMap<String, String>();
			valueMappings.put(propertyName, mapping);
		}
		mapping.put(oldValue, newValue);
	}

	/**
	 * The new value of a parameter (given by its new name), or null when the value has no mapping
	 * and stays as it is.
	 */
	protected String convertValue(String propertyName, String propertyValue) {
		Map<String, String> mapping = valueMappings.get(propertyName);
		return mapping != null && propertyValue != null ? mapping.get(propertyValue) : null;
	}

	/**
	 * Renames the parameters and converts their values in place, then appends the parameters that
	 * have a value for "not set" and are missing from the list.
	 */
	public void applyDefaultParameters(List<ParamNameValue> parameters) {
		List<String> present = new ArrayList<String>(parameters.size());
		for (ParamNameValue parameter : parameters) {
			String newName = renames.get(parameter.getName());
			if (newName != null)
				parameter.setName(newName);
			String newValue = convertValue(parameter.getName(), parameter.getValue());
			if (newValue != null)
				parameter.setValue(newValue);
			present.add(parameter.getName());
		}
		for (Map.Entry<String, Map<String, String>> entry : valueMappings.entrySet()) {
			Map<String, String> mapping = entry.getValue();
			if (mapping.containsKey(null) && !present.contains(entry.getKey()))
				parameters.add(new ParamNameValue(entry.getKey(), mapping.get(null), null));
		}
	}
}
