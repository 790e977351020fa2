package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.dimension.Dimension;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class DynamicVariable extends Variable implements IShadowable {
	private List customExpressions;
	private List<DimensionReference> dimensionReferences = new ArrayList<DimensionReference>();
	private Collection shadows;
	private boolean array;
	private List<Dimension> dimensions = new ArrayList<Dimension>();

	public List getCustomExpressions() {
		return customExpressions;
	}
	public void setCustomExpressions(List customExpressions) {
		this.customExpressions = customExpressions;
	}

	public List<DimensionReference> getDimensionReferences() {
		return dimensionReferences;
	}
	public void setDimensionReferences(List<DimensionReference> dimensionReferences) {
		this.dimensionReferences = dimensionReferences;
	}

	public Collection getShadows() {
		return shadows;
	}
	public void setShadows(Collection shadows) {
		this.shadows = shadows;
	}

	public boolean isArray() {
		return array;
	}
	public void setArray(boolean array) {
		this.array = array;
	}

	public List<Dimension> getDimensions() {
		return dimensions;
	}
	public void setDimensions(List<Dimension> dimensions) {
		this.dimensions = dimensions;
	}
}
