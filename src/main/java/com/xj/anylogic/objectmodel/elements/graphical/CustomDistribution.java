/*
 * Holds the definition of a custom distribution: whether it is defined by table, options or
 * sample, plus its interpolation method, its continuous or discrete type, and data lists for each
 * way. The values, optionValues and sample lists exist side by side whatever definitionType holds.
 * Nothing here checks that the list matching the definition type is filled.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.objectmodel.elements.TableFunctionValue;
import com.xj.anylogic.objectmodel.elements.options.OptionsList;
import java.util.ArrayList;
import java.util.List;

public class CustomDistribution extends AbstractGraphicalElement {
	/**
	 * Starts as TABLE, with LINEAR interpolation and CONTINUOUS type set below.
	 */
	private CustomDistributionDefinitionTypeEnum definitionType = CustomDistributionDefinitionTypeEnum.TABLE;
	private InterpolationMethodEnum interpolationMethod = InterpolationMethodEnum.LINEAR;
	private List<CustomDistributionOptionValue> optionValues = new ArrayList<CustomDistributionOptionValue>();
	/**
	 * Null until set, while the three lists start empty.
	 */
	private OptionsList optionsList;
	private List<Double> sample = new ArrayList<Double>();
	private boolean staticModificator;
	private CustomDistributionTypeEnum type = CustomDistributionTypeEnum.CONTINUOUS;
	private List<TableFunctionValue> values = new ArrayList<TableFunctionValue>();

	public CustomDistributionDefinitionTypeEnum getDefinitionType() {
		return definitionType;
	}
	public void setDefinitionType(CustomDistributionDefinitionTypeEnum definitionType) {
		this.definitionType = definitionType;
	}

	public InterpolationMethodEnum getInterpolationMethod() {
		return interpolationMethod;
	}
	public void setInterpolationMethod(InterpolationMethodEnum interpolationMethod) {
		this.interpolationMethod = interpolationMethod;
	}

	public List<CustomDistributionOptionValue> getOptionValues() {
		return optionValues;
	}
	public void setOptionValues(List<CustomDistributionOptionValue> optionValues) {
		this.optionValues = optionValues;
	}

	public OptionsList getOptionsList() {
		return optionsList;
	}
	public void setOptionsList(OptionsList optionsList) {
		this.optionsList = optionsList;
	}

	public List<Double> getSample() {
		return sample;
	}
	/**
	 * Each list setter stores the given list itself, replacing the one made at construction, so
	 * the caller and this object share it.
	 */
	public void setSample(List<Double> sample) {
		this.sample = sample;
	}

	public boolean isStaticModificator() {
		return staticModificator;
	}
	public void setStaticModificator(boolean staticModificator) {
		this.staticModificator = staticModificator;
	}

	public CustomDistributionTypeEnum getType() {
		return type;
	}
	public void setType(CustomDistributionTypeEnum type) {
		this.type = type;
	}

	public List<TableFunctionValue> getValues() {
		return values;
	}
	public void setValues(List<TableFunctionValue> values) {
		this.values = values;
	}
}
