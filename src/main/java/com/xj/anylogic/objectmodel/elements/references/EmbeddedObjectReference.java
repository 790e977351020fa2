/*
 * Names an embedded object inside an agent type by package, class and item name; two references
 * are equal when all three match.
 */
package com.xj.anylogic.objectmodel.elements.references;

import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;

public class EmbeddedObjectReference extends ItemReference<EmbeddedObject, ActiveObjectClass> {

	public EmbeddedObjectReference(String packageName, String className, String itemName) {
		super(packageName, className, itemName);
	}
}
