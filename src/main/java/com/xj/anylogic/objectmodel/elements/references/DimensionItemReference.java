package com.xj.anylogic.objectmodel.elements.references;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.dimension.Dimension;
import com.xj.anylogic.objectmodel.elements.dimension.DimensionItem;
import java.util.Objects;

/**
 * One item of a dimension. For a sub-dimension the item is one it picks from its super dimension.
 */
public class DimensionItemReference extends ItemReference<DimensionItem, Dimension> implements ISliceItemReference {

	public DimensionItemReference(String packageName, String className, String itemName) {
		super(packageName, className, itemName);
	}

	/**
	 * Names the item within the dimension holding it.
	 */
	public DimensionItemReference(DimensionItem item) {
		this(packageOf(item.getParent()), item.getParent().getName(), item.getName());
	}

	/**
	 * The referenced item, found through a sub-dimension's picks down to the dimension that holds
	 * it; null when it can't be found.
	 */
	public DimensionItem getItem() {
		Dimension dimension = getClassElement();
		if (dimension == null)
			return null;
		if (dimension.isSubDimension()) {
			int index = dimension.indexOfSuperDimensionItemReference(this);
			return index < 0 ? null : dimension.getSuperDimensionItemReferences().get(index).getItem();
		}
		for (Object item : dimension.getItems()) {
			if (Objects.equals(getItemName(), ((DimensionItem) item).getName()))
				return (DimensionItem) item;
		}
		return null;
	}

	/**
	 * True for the item of this name held by the referenced dimension.
	 */
	@Override
	public boolean referencesTo(AbstractModelElement element) {
		return element instanceof DimensionItem && Objects.equals(getItemName(), element.getName())
				&& element.getParent() != null && super.referencesTo(element.getParent());
	}
}
