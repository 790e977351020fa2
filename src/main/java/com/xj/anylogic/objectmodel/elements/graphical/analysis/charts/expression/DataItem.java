package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression;

import com.xj.anylogic.objectmodel.elements.Expression;

public class DataItem extends Expression {
	private String title;

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
