package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import java.util.ArrayList;
import java.util.List;

public class AuxVariable extends AbstractFormulaVariable implements IConnectable {
	private Integer color;
	private List<Object> incomingConnections = new ArrayList<Object>();
	private List<Object> outgoingConnections = new ArrayList<Object>();
	private String unit;
	private boolean useUnits;

	public Integer getColor() {
		return color;
	}
	public void setColor(Integer color) {
		this.color = color;
	}

	public List<Object> getIncomingConnections() {
		return incomingConnections;
	}
	public void setIncomingConnections(List<Object> incomingConnections) {
		this.incomingConnections = incomingConnections;
	}

	public List<Object> getOutgoingConnections() {
		return outgoingConnections;
	}
	public void setOutgoingConnections(List<Object> outgoingConnections) {
		this.outgoingConnections = outgoingConnections;
	}

	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}

	public boolean isUseUnits() {
		return useUnits;
	}
	public void setUseUnits(boolean useUnits) {
		this.useUnits = useUnits;
	}
}
