package com.xj.anylogic.objectmodel.elements.library;

import java.util.ArrayList;
import java.util.List;

public class LibraryPolicy {
	private String productEdition;
	private List<Restriction> restrictions = new ArrayList<Restriction>();

	public String getProductEdition() {
		return productEdition;
	}
	public void setProductEdition(String productEdition) {
		this.productEdition = productEdition;
	}

	public List<Restriction> getRestrictions() {
		return restrictions;
	}
	public void setRestrictions(List<Restriction> restrictions) {
		this.restrictions = restrictions;
	}
}
