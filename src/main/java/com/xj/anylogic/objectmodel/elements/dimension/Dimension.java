package com.xj.anylogic.objectmodel.elements.dimension;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.references.DimensionItemReference;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import java.util.ArrayList;
import java.util.List;

public class Dimension extends AbstractModelElement {
	private String range;
	private List<DimensionItemReference> superDimensionItemReferences = new ArrayList<DimensionItemReference>();
	private DimensionReference superDimensionReference;
	private DimensionTypeEnum type;
	private final List<DimensionItem> items = new ArrayList<DimensionItem>();

	public String getRange() {
		return range;
	}
	public void setRange(String range) {
		this.range = range;
	}

	/**
	 * For a sub-dimension: the items it picks from its super dimension, in order.
	 */
	public List<DimensionItemReference> getSuperDimensionItemReferences() {
		return superDimensionItemReferences;
	}
	public void setSuperDimensionItemReferences(List<DimensionItemReference> superDimensionItemReferences) {
		this.superDimensionItemReferences = superDimensionItemReferences;
	}

	public DimensionReference getSuperDimensionReference() {
		return superDimensionReference;
	}
	public void setSuperDimensionReference(DimensionReference superDimensionReference) {
		this.superDimensionReference = superDimensionReference;
	}

	public DimensionTypeEnum getType() {
		return type;
	}
	public void setType(DimensionTypeEnum type) {
		this.type = type;
	}

	public int getItemCount() {
		return items.size();
	}

	public List<DimensionItem> getItems() {
		return items;
	}

	/**
	 * Appends the item and makes this dimension its parent.
	 */
	public void addItem(DimensionItem item) {
		items.add(item);
		item.setParent(this);
	}

	public int getSuperDimensionItemReferenceCount() {
		return superDimensionItemReferences.size();
	}

	/**
	 * A sub-dimension is one with a super dimension; its items are picks from that one.
	 */
	public boolean isSubDimension() {
		return superDimensionReference != null;
	}

	/**
	 * Position of the item among this dimension's own items, or -1.
	 */
	public int indexOfItem(DimensionItem item) {
		return items.indexOf(item);
	}

	/**
	 * Position among this sub-dimension's picks of the one naming the same item as the reference,
	 * or -1.
	 */
	public int indexOfSuperDimensionItemReference(DimensionItemReference reference) {
		for (int i = 0; i < superDimensionItemReferences.size(); i++) {
			String itemName = superDimensionItemReferences.get(i).getItemName();
			if (itemName != null && itemName.equals(reference.getItemName()))
				return i;
		}
		return -1;
	}
}
