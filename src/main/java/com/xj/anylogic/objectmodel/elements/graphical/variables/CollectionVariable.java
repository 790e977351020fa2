/*
 * A variable described by the names of its collection, element and value element classes. It also
 * has initializer code in a CodeField, an access level, and snapshot and static flags.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.AccessTypeEnum;
import com.xj.anylogic.util.CodeField;

public class CollectionVariable extends Variable {
	/**
	 * Starts as PUBLIC, the same default PlainVariable and TableFunction use.
	 */
	private AccessTypeEnum accessType = AccessTypeEnum.PUBLIC;
	/**
	 * Class names are kept as plain strings, and nothing here checks that they name real types.
	 */
	private String collectionClass;
	private String elementClass;
	/**
	 * Marked CodeField, unlike the class name strings around it.
	 */
	@CodeField
	private String initializerCode;
	private boolean saveInSnapshot;
	private boolean staticVariable;
	/**
	 * Starts null like elementClass and is stored independently of collectionClass.
	 */
	private String valueElementClass;

	public AccessTypeEnum getAccessType() {
		return accessType;
	}
	public void setAccessType(AccessTypeEnum accessType) {
		this.accessType = accessType;
	}

	public String getCollectionClass() {
		return collectionClass;
	}
	public void setCollectionClass(String collectionClass) {
		this.collectionClass = collectionClass;
	}

	public String getElementClass() {
		return elementClass;
	}
	public void setElementClass(String elementClass) {
		this.elementClass = elementClass;
	}

	public String getInitializerCode() {
		return initializerCode;
	}
	public void setInitializerCode(String initializerCode) {
		this.initializerCode = initializerCode;
	}

	public boolean isSaveInSnapshot() {
		return saveInSnapshot;
	}
	public void setSaveInSnapshot(boolean saveInSnapshot) {
		this.saveInSnapshot = saveInSnapshot;
	}

	public boolean isStaticVariable() {
		return staticVariable;
	}
	public void setStaticVariable(boolean staticVariable) {
		this.staticVariable = staticVariable;
	}

	public String getValueElementClass() {
		return valueElementClass;
	}
	public void setValueElementClass(String valueElementClass) {
		this.valueElementClass = valueElementClass;
	}
}
