package com.xj.anylogic.objectmodel.elements.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The palette of a library: categories in the order added, each with its items (agent type
 * entries or Java classes) in order.
 */
public class LibraryPaletteDescriptor {
	private final Map<String, List<Object>> categories = new LinkedHashMap<String, List<Object>>();

	/**
	 * Adds the item to the category, creating the category first if needed; a null item only
	 * creates the category.
	 */
	public void addItem(String categoryId, Object item) {
		List<Object> items = categories.get(categoryId);
		if (items == null) {
			items = new ArrayList<Object>();
			categories.put(categoryId, items);
		}
		if (item != null) {
			items.add(item);
		}
	}

	public Set<String> getCategories() {
		return categories.keySet();
	}

	/**
	 * The items of the category, or null for an unknown category.
	 */
	public List<Object> getItems(String categoryId) {
		return categories.get(categoryId);
	}
}
