/*
 * Wraps an agent type that is fixed at construction, together with two icon strings set later;
 * Library.addAOCEntry also lists the wrapped type in the library's content model.
 */
package com.xj.anylogic.objectmodel.elements.library;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;

/**
 * An agent type a library offers, with its palette icons.
 */
public class AOCEntry extends AbstractModelElement {
	private final ActiveObjectClass activeObjectClass;
	/**
	 * Both icon strings start null.
	 */
	private String icon16;
	private String icon32;

	public AOCEntry(ActiveObjectClass activeObjectClass) {
		this.activeObjectClass = activeObjectClass;
	}

	public ActiveObjectClass getActiveObjectClass() {
		return activeObjectClass;
	}

	public String getIcon16() {
		return icon16;
	}
	public void setIcon16(String icon16) {
		this.icon16 = icon16;
	}

	public String getIcon32() {
		return icon32;
	}
	public void setIcon32(String icon32) {
		this.icon32 = icon32;
	}
}
