/*
 * Holds a key value and its ordered column-to-property pairs; Update keeps a list of these.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class MappingTable {
	private String keyValue = "";
	/**
	 * Final and only appended to; the getter hands out this live list, so callers can change it
	 * directly.
	 */
	private final List<Pair<String, String>> mappingList = new ArrayList<Pair<String, String>>();

	public String getKeyValue() {
		return keyValue;
	}
	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}

	/** The column-to-property pairs, in order (first: column, second: property). */
	public List<Pair<String, String>> getMappingList() {
		return mappingList;
	}

	public void addMappingPair(Pair<String, String> mapping) {
		mappingList.add(mapping);
	}
}
