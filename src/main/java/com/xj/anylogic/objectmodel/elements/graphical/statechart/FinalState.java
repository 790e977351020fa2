package com.xj.anylogic.objectmodel.elements.graphical.statechart;

import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.util.CodeField;

public class FinalState extends AbstractStateChartElement implements IConnectable {
	@CodeField
	private String action;

	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
}
