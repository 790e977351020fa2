package com.xj.anylogic.ui;

import org.eclipse.draw2d.geometry.Dimension;

/**
 * The diamond that shows a statechart branch. SIZE is the extent of the diamond on each side of
 * the branch position.
 */
public class BranchFigure {
	public static final Dimension SIZE = new Dimension(10, 10);
}
