/*
 * Action element that forms a branch in a tree of action elements. It holds a condition text, an
 * integer appearance value and two child action elements, one for each outcome.
 */
package com.xj.anylogic.objectmodel.elements.graphical.action;

import com.xj.anylogic.util.CodeField;

public class Decision extends AbstractActionElement {
	private int appearance;
	@CodeField
	private String conditionCode;
	/**
	 * Both branch fields start null and accept any action element subtype, including another
	 * Decision, so branches can nest to any depth.
	 */
	private AbstractActionElement falseAction;
	private AbstractActionElement trueAction;

	public int getAppearance() {
		return appearance;
	}
	public void setAppearance(int appearance) {
		this.appearance = appearance;
	}

	public String getConditionCode() {
		return conditionCode;
	}
	public void setConditionCode(String conditionCode) {
		this.conditionCode = conditionCode;
	}

	public AbstractActionElement getFalseAction() {
		return falseAction;
	}
	public void setFalseAction(AbstractActionElement falseAction) {
		this.falseAction = falseAction;
	}

	public AbstractActionElement getTrueAction() {
		return trueAction;
	}
	public void setTrueAction(AbstractActionElement trueAction) {
		this.trueAction = trueAction;
	}
}
