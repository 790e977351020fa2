package com.xj.anylogic.objectmodel.elements.graphical.tablefunction;

import com.xj.anylogic.objectmodel.elements.AccessTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import java.util.ArrayList;
import java.util.List;

public class TableFunction extends AbstractGraphicalElement {
	private AccessTypeEnum access;
	private Integer approximationOrder;
	private InterpolationMethodEnum interpolationMethod;
	private OutOfRangeBehaviourEnum outOfRangeBehaviour;
	private Double outOfRangeCustomValue;
	private boolean staticFunction;
	private List<Object> values = new ArrayList<Object>();

	public AccessTypeEnum getAccess() {
		return access;
	}
	public void setAccess(AccessTypeEnum access) {
		this.access = access;
	}

	public Integer getApproximationOrder() {
		return approximationOrder;
	}
	public void setApproximationOrder(Integer approximationOrder) {
		this.approximationOrder = approximationOrder;
	}

	public InterpolationMethodEnum getInterpolationMethod() {
		return interpolationMethod;
	}
	public void setInterpolationMethod(InterpolationMethodEnum interpolationMethod) {
		this.interpolationMethod = interpolationMethod;
	}

	public OutOfRangeBehaviourEnum getOutOfRangeBehaviour() {
		return outOfRangeBehaviour;
	}
	public void setOutOfRangeBehaviour(OutOfRangeBehaviourEnum outOfRangeBehaviour) {
		this.outOfRangeBehaviour = outOfRangeBehaviour;
	}

	public Double getOutOfRangeCustomValue() {
		return outOfRangeCustomValue;
	}
	public void setOutOfRangeCustomValue(Double outOfRangeCustomValue) {
		this.outOfRangeCustomValue = outOfRangeCustomValue;
	}

	public boolean isStaticFunction() {
		return staticFunction;
	}
	public void setStaticFunction(boolean staticFunction) {
		this.staticFunction = staticFunction;
	}

	public List<Object> getValues() {
		return values;
	}
	public void setValues(List<Object> values) {
		this.values = values;
	}
}
