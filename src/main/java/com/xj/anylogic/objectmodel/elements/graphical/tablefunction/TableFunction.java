/*
 * Holds the settings of a table function: its access level, interpolation method with an
 * approximation order, out-of-range behaviour with a custom value, a static flag and the list of
 * table values. Fields are stored as set with no cross-checks. For example, outOfRangeCustomValue
 * is kept whatever behaviour is chosen.
 */
package com.xj.anylogic.objectmodel.elements.graphical.tablefunction;

import com.xj.anylogic.objectmodel.elements.AccessTypeEnum;
import com.xj.anylogic.objectmodel.elements.TableFunctionValue;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import java.util.ArrayList;
import java.util.List;

public class TableFunction extends AbstractGraphicalElement {
	private AccessTypeEnum access = AccessTypeEnum.PUBLIC;
	/**
	 * An Integer that starts at 3 and is stored whatever interpolationMethod is; the setter
	 * accepts null.
	 */
	private Integer approximationOrder = 3;
	private InterpolationMethodEnum interpolationMethod = InterpolationMethodEnum.LINEAR;
	private OutOfRangeBehaviourEnum outOfRangeBehaviour = OutOfRangeBehaviourEnum.ERROR;
	/**
	 * Starts null, and nothing here requires it to be set when outOfRangeBehaviour is CUSTOM.
	 */
	private Double outOfRangeCustomValue;
	private boolean staticFunction;
	/**
	 * Starts empty. getValues returns this list itself, and setValues swaps in the caller's list
	 * without copying.
	 */
	private List<TableFunctionValue> values = new ArrayList<TableFunctionValue>();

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

	public List<TableFunctionValue> getValues() {
		return values;
	}
	public void setValues(List<TableFunctionValue> values) {
		this.values = values;
	}
}
