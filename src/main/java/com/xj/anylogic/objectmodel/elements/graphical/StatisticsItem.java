/*
 * One named statistic held by an embedded object: an expression, a condition kept as code text,
 * and how values combine, summed by default.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.util.CodeField;

public class StatisticsItem {
	/**
	 * Condition and expression start as empty strings while name starts null, so an unnamed item
	 * is possible.
	 */
	@CodeField
	private String condition = "";
	private String expression = "";
	private String name;
	private StatisticsTypeEnum type = StatisticsTypeEnum.SUM;

	public String getCondition() {
		return condition;
	}
	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getExpression() {
		return expression;
	}
	public void setExpression(String expression) {
		this.expression = expression;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public StatisticsTypeEnum getType() {
		return type;
	}
	public void setType(StatisticsTypeEnum type) {
		this.type = type;
	}
}
