/*
 * Data element with a discrete flag and a value code string; the valueCode field is tagged
 * @CodeField, while the flag is not.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.data;

import com.xj.anylogic.util.CodeField;

public class Statistics extends AbstractDataElement {
	private boolean discrete;
	@CodeField
	private String valueCode;

	public boolean isDiscrete() {
		return discrete;
	}
	public void setDiscrete(boolean discrete) {
		this.discrete = discrete;
	}

	public String getValueCode() {
		return valueCode;
	}
	public void setValueCode(String valueCode) {
		this.valueCode = valueCode;
	}
}
