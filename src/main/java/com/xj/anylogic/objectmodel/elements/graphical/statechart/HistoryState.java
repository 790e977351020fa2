package com.xj.anylogic.objectmodel.elements.graphical.statechart;

import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.util.CodeField;

public class HistoryState extends AbstractStateChartElement implements IConnectable {
	@CodeField
	private String action;
	private HistoryStateTypeEnum type;

	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}

	public HistoryStateTypeEnum getType() {
		return type;
	}
	public void setType(HistoryStateTypeEnum type) {
		this.type = type;
	}
}
