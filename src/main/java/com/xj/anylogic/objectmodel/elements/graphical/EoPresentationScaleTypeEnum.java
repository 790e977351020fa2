package com.xj.anylogic.objectmodel.elements.graphical;

public enum EoPresentationScaleTypeEnum {
	DEFINED_EXPLICITLY;
}
