package com.xj.anylogic.objectmodel.elements.graphical.connections;

import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AbstractFormulaVariable;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.draw2d.geometry.PointList;

public class Flow extends AbstractFormulaVariable implements IConnectable, IPolylineModel {
	private Integer color;
	private PointList pointList;
	private int valveIndex;
	private String source;
	private String target;
	private String unit;
	private List<Object> useUnits = new ArrayList<Object>();

	public Integer getColor() {
		return color;
	}
	public void setColor(Integer color) {
		this.color = color;
	}

	public PointList getPointList() {
		return pointList;
	}
	public void setPointList(PointList pointList) {
		this.pointList = pointList;
	}

	public int getValveIndex() {
		return valveIndex;
	}
	public void setValveIndex(int valveIndex) {
		this.valveIndex = valveIndex;
	}

	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}

	public String getTarget() {
		return target;
	}
	public void setTarget(String target) {
		this.target = target;
	}

	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}

	public List<Object> getUseUnits() {
		return useUnits;
	}
	public void setUseUnits(List<Object> useUnits) {
		this.useUnits = useUnits;
	}
}
