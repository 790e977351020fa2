package com.xj.anylogic.objectmodel.elements.experiment;

public enum StopOptionsEnum {
	STOP_AT_DATE, STOP_AT_TIME, STOP_NEVER;
}
