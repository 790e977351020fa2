package com.xj.anylogic.objectmodel.elements;

public enum JavaTypeEnum {
	;
}
