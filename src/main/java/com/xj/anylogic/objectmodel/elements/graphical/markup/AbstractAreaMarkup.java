/*
 * Base for markup that covers an area. It adds fill color and material, an attractor layout, a
 * list of child attractors and a slope. Attractors should be added through addAttractor, which
 * also sets their parent; adding them through the getter's list skips that step.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.graphical.shapes.MaterialEnum;
import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAreaMarkup extends AbstractMarkup {
	/**
	 * Starts as FREE.
	 */
	private AttractorsLayoutEnum attractorsLayout = AttractorsLayoutEnum.FREE;
	/**
	 * A boxed Integer, so it stays null until a fill color is set.
	 */
	private Integer fillColor;
	@CodeField
	private String fillColorCode;
	private MaterialEnum fillMaterial;
	/**
	 * Created once per instance and never replaced, because no setter exists.
	 */
	private List<Attractor> attractors = new ArrayList<Attractor>();
	private Slope slope;

	public AttractorsLayoutEnum getAttractorsLayout() {
		return attractorsLayout;
	}
	public void setAttractorsLayout(AttractorsLayoutEnum attractorsLayout) {
		this.attractorsLayout = attractorsLayout;
	}

	public Integer getFillColor() {
		return fillColor;
	}
	public void setFillColor(Integer fillColor) {
		this.fillColor = fillColor;
	}

	public String getFillColorCode() {
		return fillColorCode;
	}
	public void setFillColorCode(String fillColorCode) {
		this.fillColorCode = fillColorCode;
	}

	public MaterialEnum getFillMaterial() {
		return fillMaterial;
	}
	public void setFillMaterial(MaterialEnum fillMaterial) {
		this.fillMaterial = fillMaterial;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<Attractor> getAttractors() {
		return attractors;
	}

	/**
	 * Adds first, then sets the parent. A null argument is therefore appended before setParent
	 * throws NullPointerException. Adding the same attractor twice lists it twice.
	 */
	public void addAttractor(Attractor attractor) {
		attractors.add(attractor);
		attractor.setParent(this);
	}

	/**
	 * Returns null unless the field has been assigned.
	 */
	public Slope getSlope() {
		return slope;
	}
}
