/*
 * Parses the library policy and palette elements of a library descriptor into model objects.
 * parseLibraryPolicyElement builds a policy from its Restriction children.
 * parseLibraryPaletteDescriptor maps palette categories to class entries already in the library
 * and to Java classes loaded by name, so the library's entries must be filled in before it is
 * called.
 */
package com.xj.anylogic.serialization;

import com.xj.anylogic.objectmodel.elements.library.AOCEntry;
import com.xj.anylogic.objectmodel.elements.library.Library;
import com.xj.anylogic.objectmodel.elements.library.LibraryPaletteDescriptor;
import com.xj.anylogic.objectmodel.elements.library.LibraryPolicy;
import com.xj.anylogic.objectmodel.elements.library.Restriction;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

public class SerializationUtils {
	/**
	 * Throws IllegalArgumentException for a null element and returns null when no Restriction is
	 * usable.
	 */
	public static LibraryPolicy parseLibraryPolicyElement(Element e) {
		if (e == null) {
			throw new IllegalArgumentException();
		}
		LibraryPolicy policy = null;
		List<Element> rEls = e.getChildren("Restriction");
		if (rEls != null) {
			for (Element rEl : rEls) {
				try {
					String regex = rEl.getChildText("Regex");
					// A missing or blank Regex skips the restriction without a message.
					if (regex == null || regex.trim().length() <= 0) {
						continue;
					}
					String maxStr = rEl.getChildText("MaxCount");
					// A missing or non-numeric MaxCount throws NumberFormatException, which is
					// caught below. For example, of two restrictions where one has MaxCount abc,
					// only the other is kept.
					int max = Integer.parseInt(maxStr);
					Restriction restriction = new Restriction(regex, max);
					if (policy == null) {
						policy = new LibraryPolicy();
					}
					policy.addRestriction(restriction);
				} catch (Throwable t) {
					System.err.println("Error while parsing Restriction element");
					continue;
				}
			}
		}
		// Edition is applied only when at least one restriction was kept.
		if (policy != null) {
			String edition = e.getAttributeValue("Edition");
			if (edition != null) {
				policy.setProductEdition(edition);
			}
		}
		return policy;
	}
	
	@SuppressWarnings("unchecked")
	public static LibraryPaletteDescriptor parseLibraryPaletteDescriptor(Library library, Element e) {
		if (e == null) {
			return null;
		}
		
		// Class entries keyed by class name; when two entries share a name, the later one wins.
		Map<String, AOCEntry> aocCache = new LinkedHashMap<String, AOCEntry>();
		 
		for (AOCEntry entry : (List<AOCEntry>) library.getActiveObjectClasses()) {
			aocCache.put(entry.getActiveObjectClass().getName(), entry);
		}

		LibraryPaletteDescriptor descriptor = new LibraryPaletteDescriptor();
		
		List<Element> categories = e.getChildren("Category");
		if (categories != null) {
			for (Element category : categories) {
				String id = category.getChild("Id").getText();
				descriptor.addItem(id, null); // in any case make category present in descriptor
				// Every child is scanned, including Id, but only ActiveObjectClass and Element
				// children add items.
				for (Element el : (List<Element>) category.getChildren()) {
					if ("ActiveObjectClass".equals(el.getName())) {
						// Names that match no class in the library are skipped silently.
						AOCEntry entry = aocCache.get(el.getText());
						if (entry == null) {
							continue;
						}
						descriptor.addItem(id, entry);
					}
					if ("Element".equals(el.getName())) {
						try {
							// The element text is a fully qualified class name loaded with
							// Class.forName. An unknown name is printed and skipped.
							descriptor.addItem(id, Class.forName(el.getText()));
						} catch (ClassNotFoundException e2) {
							e2.printStackTrace();
						}
					}
				}
			}
		} else {
			return descriptor;
		}
		return descriptor;
	}
}
