/*
 * The two kinds a HistoryState can take; HistoryState starts at shallow.
 */
package com.xj.anylogic.objectmodel.elements.graphical.statechart;

public enum HistoryStateTypeEnum {
	deep, shallow;
}
