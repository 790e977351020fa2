/*
 * Holds an action chart as a callable unit: return type and modifier, access level, arguments and
 * static flag, added on top of the chained action element fields. It carries the same signature
 * fields as Function but no body text.
 */
package com.xj.anylogic.objectmodel.elements.graphical.action;

import com.xj.anylogic.objectmodel.elements.AccessTypeEnum;
import com.xj.anylogic.objectmodel.elements.MethodArgument;
import com.xj.anylogic.objectmodel.elements.graphical.ReturnModificatorEnum;
import java.util.ArrayList;
import java.util.List;

public class ActionChart extends AbstractActionElement {
	private String returnType;
	private AccessTypeEnum access = AccessTypeEnum.PUBLIC;
	private List<MethodArgument> arguments = new ArrayList<MethodArgument>();
	/**
	 * Null until set, while access starts PUBLIC and the argument list starts empty.
	 */
	private ReturnModificatorEnum returnModificator;
	private boolean staticFunction;

	public String getReturnType() {
		return returnType;
	}
	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	public AccessTypeEnum getAccess() {
		return access;
	}
	public void setAccess(AccessTypeEnum access) {
		this.access = access;
	}

	public List<MethodArgument> getArguments() {
		return arguments;
	}
	/**
	 * Stores the given list itself, replacing the empty one made at construction, so the caller
	 * and this chart share it.
	 */
	public void setArguments(List<MethodArgument> arguments) {
		this.arguments = arguments;
	}

	public ReturnModificatorEnum getReturnModificator() {
		return returnModificator;
	}
	public void setReturnModificator(ReturnModificatorEnum returnModificator) {
		this.returnModificator = returnModificator;
	}

	public boolean isStaticFunction() {
		return staticFunction;
	}
	public void setStaticFunction(boolean staticFunction) {
		this.staticFunction = staticFunction;
	}
}
