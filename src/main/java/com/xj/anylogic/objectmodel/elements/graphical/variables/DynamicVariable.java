/*
 * Base for variables that can be arrays over dimensions. It owns custom expressions and shadows
 * and sets each one's parent as it is added. dimensions and dimensionReferences are plain lists
 * that the setters replace.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.dimension.Dimension;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import java.util.ArrayList;
import java.util.List;

public abstract class DynamicVariable extends Variable implements IShadowable {
	private final List<CustomExpression> customExpressions = new ArrayList<CustomExpression>();
	private List<DimensionReference> dimensionReferences = new ArrayList<DimensionReference>();
	private final List<Shadow> shadows = new ArrayList<Shadow>();
	private boolean array;
	private List<Dimension> dimensions = new ArrayList<Dimension>();

	public List<CustomExpression> getCustomExpressions() {
		return customExpressions;
	}
	public void addCustomExpression(CustomExpression customExpression) {
		customExpressions.add(customExpression);
		// No check for duplicates or for an expression already in another variable's list.
		customExpression.setParent(this);
	}

	public void removeCustomExpression(int index) {
		// Throws IndexOutOfBoundsException for an index outside 0 to size minus 1. The parent is
		// cleared only if it still points here, so an expression since added to another variable
		// keeps that parent.
		CustomExpression removed = customExpressions.remove(index);
		if (removed.getParent() == this)
			removed.setParent(null);
	}

	public List<DimensionReference> getDimensionReferences() {
		return dimensionReferences;
	}
	public void setDimensionReferences(List<DimensionReference> dimensionReferences) {
		this.dimensionReferences = dimensionReferences;
	}

	public List<Shadow> getShadows() {
		return shadows;
	}
	public void addShadow(Shadow shadow) {
		shadows.add(shadow);
		shadow.setParent(this);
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
