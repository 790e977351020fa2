package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public enum ViewAreaAlignmentEnum {
	;
}
