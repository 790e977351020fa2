package com.xj.anylogic.objectmodel.elements.references;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import java.util.Objects;

/**
 * Names an item (by its name) inside the element a class reference names.
 */
public class ItemReference<I, C extends AbstractModelElement> extends ClassReference<C> {
	private String itemName;

	public ItemReference(String packageName, String className, String itemName) {
		super(packageName, className);
		this.itemName = itemName;
	}

	public String getItemName() {
		return itemName;
	}

	/**
	 * The qualified name, package.Class.item.
	 */
	@Override
	public String formatName() {
		return super.formatName() + "." + itemName;
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj) && Objects.equals(itemName, ((ItemReference<?, ?>) obj).itemName);
	}

	@Override
	public int hashCode() {
		return 31 * super.hashCode() + Objects.hashCode(itemName);
	}
}
