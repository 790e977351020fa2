package com.xj.anylogic.objectmodel.elements.experiment;

public enum StopOptionsEnum {
	STOP_AT_DATE, STOP_AT_TIME, STOP_NEVER;

	/**
	 * The constant of the given name, as a model file stores it; null for an unknown name.
	 */
	public static StopOptionsEnum getValueByString(String s) {
		for (StopOptionsEnum option : values())
			if (option.name().equals(s))
				return option;
		return null;
	}
}
