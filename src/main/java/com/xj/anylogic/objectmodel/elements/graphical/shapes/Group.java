/*
 * Models a group shape that sorts its contents into three final lists: charts, controls and
 * animation layer elements. addModelElement picks the list by type and sets the element's parent
 * to this group. removeModelElement takes the element out and clears that link, and getChildren
 * returns a fresh combined list. The getters expose the live lists, so an element added through
 * them directly gets no parent set.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractAnimationLayerElement;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractChart;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Control;
import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class Group extends AbstractShape implements IContainer {
	private final List<AbstractAnimationLayerElement> animationLayerElements = new ArrayList<AbstractAnimationLayerElement>();
	@CodeField
	private String onDrawCode;
	private float rotation;
	@CodeField
	private String rotationCode;
	@CodeField
	private String rotationXCode;
	@CodeField
	private String rotationYCode;
	@CodeField
	private String scaleXCode;
	@CodeField
	private String scaleYCode;
	@CodeField
	private String scaleZCode;
	private final List<AbstractChart> charts = new ArrayList<AbstractChart>();
	private final List<Control> controls = new ArrayList<Control>();

	public List<AbstractAnimationLayerElement> getAnimationLayerElements() {
		return animationLayerElements;
	}

	/** The shapes among the group's elements (markup excluded). */
	public List<AbstractShape> getShapes() {
		return shapesAmong(animationLayerElements);
	}

	public String getOnDrawCode() {
		return onDrawCode;
	}
	public void setOnDrawCode(String onDrawCode) {
		this.onDrawCode = onDrawCode;
	}

	public float getRotation() {
		return rotation;
	}
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public String getRotationCode() {
		return rotationCode;
	}
	public void setRotationCode(String rotationCode) {
		this.rotationCode = rotationCode;
	}

	public String getRotationXCode() {
		return rotationXCode;
	}
	public void setRotationXCode(String rotationXCode) {
		this.rotationXCode = rotationXCode;
	}

	public String getRotationYCode() {
		return rotationYCode;
	}
	public void setRotationYCode(String rotationYCode) {
		this.rotationYCode = rotationYCode;
	}

	public String getScaleXCode() {
		return scaleXCode;
	}
	public void setScaleXCode(String scaleXCode) {
		this.scaleXCode = scaleXCode;
	}

	public String getScaleYCode() {
		return scaleYCode;
	}
	public void setScaleYCode(String scaleYCode) {
		this.scaleYCode = scaleYCode;
	}

	public String getScaleZCode() {
		return scaleZCode;
	}
	public void setScaleZCode(String scaleZCode) {
		this.scaleZCode = scaleZCode;
	}

	public List<AbstractChart> getCharts() {
		return charts;
	}

	public List<Control> getControls() {
		return controls;
	}

	/**
	 * Sorts the element into the list of its kind (charts, controls, else animation layer
	 * elements) and makes this group its parent.
	 */
	public void addModelElement(AbstractModelElement element) {
		// The checks run in this order, so an element that is both a chart and an animation layer
		// element lands only in charts. A null element fails every test and reaches the else
		// branch, where element.getClass() throws NullPointerException.
		if (element instanceof AbstractChart)
			charts.add((AbstractChart) element);
		else if (element instanceof Control)
			controls.add((Control) element);
		else if (element instanceof AbstractAnimationLayerElement)
			animationLayerElements.add((AbstractAnimationLayerElement) element);
		else
			throw new IllegalArgumentException("Group can't hold " + element.getClass().getSimpleName());
		// Runs only after a successful add; when the type is rejected, the element's parent stays
		// unchanged.
		element.setParent(this);
	}

	public boolean removeModelElement(AbstractModelElement element) {
		// Short-circuits, so the element leaves only the first list that holds it, and List.remove
		// drops only the first equal entry; an element added twice needs two calls.
		if (!(charts.remove(element) || controls.remove(element) || animationLayerElements.remove(element)))
			return false;
		// An element already moved to another parent keeps that parent; only a link back to this
		// group is cleared.
		if (element.getParent() == this)
			element.setParent(null);
		return true;
	}

	public Iterable<AbstractModelElement> getChildren() {
		// Builds a new list on each call in the order elements, controls, charts; editing it
		// changes nothing in the group.
		List<AbstractModelElement> children = new ArrayList<AbstractModelElement>(animationLayerElements);
		children.addAll(controls);
		children.addAll(charts);
		return children;
	}
}
