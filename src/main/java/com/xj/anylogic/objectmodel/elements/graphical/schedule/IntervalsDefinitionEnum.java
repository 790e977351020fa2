package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public enum IntervalsDefinitionEnum {
	;
}
