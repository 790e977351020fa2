package com.xj.anylogic.objectmodel.elements.library;

import java.util.ArrayList;
import java.util.List;

/**
 * The restrictions a library imposes, for the product edition named (or for all when null).
 */
public class LibraryPolicy {
	private String productEdition;
	private final List<Restriction> restrictions = new ArrayList<Restriction>();

	public String getProductEdition() {
		return productEdition;
	}
	public void setProductEdition(String productEdition) {
		this.productEdition = productEdition;
	}

	public List<Restriction> getRestrictions() {
		return restrictions;
	}

	public void addRestriction(Restriction restriction) {
		restrictions.add(restriction);
	}
}
