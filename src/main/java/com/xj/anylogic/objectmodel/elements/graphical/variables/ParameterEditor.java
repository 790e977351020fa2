/*
 * Describes how a Parameter is edited: control type, label, slider bounds, angle units, delimiter
 * and an optional section name. It also owns hide conditions and predefined values as their
 * parent. Hide conditions can be added and removed with parent bookkeeping, while predefined
 * values can only be added here.
 */
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import java.util.ArrayList;
import java.util.List;

public class ParameterEditor extends AbstractModelElement {
	private AngleUnits angleUnits = AngleUnits.DEGREES;
	private DelimeterType delimeterType = DelimeterType.NONE;
	private EditorControlEnum editorContolType = EditorControlEnum.TEXT_BOX;
	private String label;
	/**
	 * Slider bounds start as empty strings rather than null and are kept as text, with no check
	 * that the minimum is below the maximum.
	 */
	private String maxSliderValue = "";
	private String minSliderValue = "";
	private String startSectionWithName;
	private List<HideCondition> hideConditions = new ArrayList<HideCondition>();
	private List<PredefParamValue> predefParamValues = new ArrayList<PredefParamValue>();

	/** An editor has no name of its own; an empty one is written and read back as such. */
	public ParameterEditor() {
		setName("");
	}

	public AngleUnits getAngleUnits() {
		return angleUnits;
	}
	public void setAngleUnits(AngleUnits angleUnits) {
		this.angleUnits = angleUnits;
	}

	public DelimeterType getDelimeterType() {
		return delimeterType;
	}
	public void setDelimeterType(DelimeterType delimeterType) {
		this.delimeterType = delimeterType;
	}

	public EditorControlEnum getEditorContolType() {
		return editorContolType;
	}
	public void setEditorContolType(EditorControlEnum editorContolType) {
		this.editorContolType = editorContolType;
	}

	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}

	public String getMaxSliderValue() {
		return maxSliderValue;
	}
	public void setMaxSliderValue(String maxSliderValue) {
		this.maxSliderValue = maxSliderValue;
	}

	public String getMinSliderValue() {
		return minSliderValue;
	}
	public void setMinSliderValue(String minSliderValue) {
		this.minSliderValue = minSliderValue;
	}

	public String getStartSectionWithName() {
		return startSectionWithName;
	}
	public void setStartSectionWithName(String startSectionWithName) {
		this.startSectionWithName = startSectionWithName;
	}

	public List<HideCondition> getHideConditions() {
		return hideConditions;
	}

	/**
	 * No duplicate check: adding the same condition twice lists it twice, and its parent becomes
	 * this editor even if another editor still lists it.
	 */
	public void addModelElement(HideCondition hideCondition) {
		hideConditions.add(hideCondition);
		hideCondition.setParent(this);
	}

	public void removeModelElement(HideCondition hideCondition) {
		// List.remove drops the first entry equal to the argument. The parent is cleared only if
		// that removal happened and the parent was still this editor, so a condition already moved
		// elsewhere keeps its new parent.
		if (hideConditions.remove(hideCondition) && hideCondition.getParent() == this)
			hideCondition.setParent(null);
	}

	public List<PredefParamValue> getPredefParamValues() {
		return predefParamValues;
	}

	/**
	 * Sets the parent after adding, with no duplicate check.
	 */
	public void addPredefinedParameterValue(PredefParamValue value) {
		predefParamValues.add(value);
		value.setParent(this);
	}
}
