/*
 * Names a collection variable inside an agent type; formatName gives package.Class.item, and
 * equality compares all three names.
 */
package com.xj.anylogic.objectmodel.elements.references;

import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CollectionVariable;

public class CollectionReference extends ItemReference<CollectionVariable, ActiveObjectClass> {

	public CollectionReference(String packageName, String className, String itemName) {
		super(packageName, className, itemName);
	}
}
