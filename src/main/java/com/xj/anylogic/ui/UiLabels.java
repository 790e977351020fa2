package com.xj.anylogic.ui;

/**
 * Default names given to elements created by the tool.
 */
public class UiLabels {
	/**
	 * Name of the collection agent link an agent type gets when its file names none.
	 */
	public static final String defaultAgentLinkName = "connections";
}
