/*
 * Loop element storing five independent text fields plus a collectionIterator flag. The class
 * keeps every field whatever the flag says. Text for the collection form and for the initializer,
 * condition and iteration form can therefore exist together, and readers must check the flag
 * themselves.
 */
package com.xj.anylogic.objectmodel.elements.graphical.action;

import com.xj.anylogic.util.CodeField;

public class ForLoop extends AbstractLoop {
	@CodeField
	private String collectionCode;
	/**
	 * Defaults to false, and changing it clears none of the text fields.
	 */
	private boolean collectionIterator;
	@CodeField
	private String conditionCode;
	@CodeField
	private String initializerCode;
	@CodeField
	private String itemCode;
	@CodeField
	private String iterationCode;

	public String getCollectionCode() {
		return collectionCode;
	}
	public void setCollectionCode(String collectionCode) {
		this.collectionCode = collectionCode;
	}

	public boolean isCollectionIterator() {
		return collectionIterator;
	}
	public void setCollectionIterator(boolean collectionIterator) {
		this.collectionIterator = collectionIterator;
	}

	public String getConditionCode() {
		return conditionCode;
	}
	public void setConditionCode(String conditionCode) {
		this.conditionCode = conditionCode;
	}

	public String getInitializerCode() {
		return initializerCode;
	}
	public void setInitializerCode(String initializerCode) {
		this.initializerCode = initializerCode;
	}

	public String getItemCode() {
		return itemCode;
	}
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getIterationCode() {
		return iterationCode;
	}
	public void setIterationCode(String iterationCode) {
		this.iterationCode = iterationCode;
	}
}
