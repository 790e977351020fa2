package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.objectmodel.elements.options.OptionsList;
import java.util.ArrayList;
import java.util.List;

public class CustomDistribution extends AbstractGraphicalElement {
	private CustomDistributionDefinitionTypeEnum definitionType;
	private InterpolationMethodEnum interpolationMethod;
	private List<Object> optionValues = new ArrayList<Object>();
	private OptionsList optionsList;
	private String sample;
	private boolean staticModificator;
	private CustomDistributionTypeEnum type;
	private List<Object> values = new ArrayList<Object>();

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

	public List<Object> getOptionValues() {
		return optionValues;
	}
	public void setOptionValues(List<Object> optionValues) {
		this.optionValues = optionValues;
	}

	public OptionsList getOptionsList() {
		return optionsList;
	}
	public void setOptionsList(OptionsList optionsList) {
		this.optionsList = optionsList;
	}

	public String getSample() {
		return sample;
	}
	public void setSample(String sample) {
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

	public List<Object> getValues() {
		return values;
	}
	public void setValues(List<Object> values) {
		this.values = values;
	}
}
