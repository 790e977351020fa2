package com.xj.anylogic.objectmodel.elements.dimension;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import java.util.ArrayList;
import java.util.List;

public class Dimension extends AbstractModelElement {
	private String range;
	private List<Object> superDimensionItemReferences = new ArrayList<Object>();
	private DimensionReference superDimensionReference;
	private DimensionTypeEnum type;
	private String itemCount;
	private List<Object> items = new ArrayList<Object>();
	private String superDimensionItemReferenceCount;
	private boolean subDimension;

	public String getRange() {
		return range;
	}
	public void setRange(String range) {
		this.range = range;
	}

	public List<Object> getSuperDimensionItemReferences() {
		return superDimensionItemReferences;
	}
	public void setSuperDimensionItemReferences(List<Object> superDimensionItemReferences) {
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

	public String getItemCount() {
		return itemCount;
	}
	public void setItemCount(String itemCount) {
		this.itemCount = itemCount;
	}

	public List<Object> getItems() {
		return items;
	}
	public void setItems(List<Object> items) {
		this.items = items;
	}

	public String getSuperDimensionItemReferenceCount() {
		return superDimensionItemReferenceCount;
	}
	public void setSuperDimensionItemReferenceCount(String superDimensionItemReferenceCount) {
		this.superDimensionItemReferenceCount = superDimensionItemReferenceCount;
	}

	public boolean isSubDimension() {
		return subDimension;
	}
	public void setSubDimension(boolean subDimension) {
		this.subDimension = subDimension;
	}
}
