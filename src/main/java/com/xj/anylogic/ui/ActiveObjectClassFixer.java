package com.xj.anylogic.ui;

import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;

import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.Label;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;

/**
 * Puts the system dynamics part of an imported agent type into shape once its variables, flows
 * and links exist.
 */
public class ActiveObjectClassFixer {
	/**
	 * Where the ends of a new flow lie until {@link #fixFlowPoints(List)} places them.
	 */
	public static final Point ORIGIN = new Point(0, 0);

	/**
	 * Places every link of the class between its ends.
	 */
	public static void fix(ActiveObjectClass aoc) {
		for (Link link : aoc.getLinks())
			ModelUtilities.setupLinkCoordinates(link);
	}

	/**
	 * Places the end points of each three-point flow (start, valve, end; absolute coordinates) at
	 * its source and target stocks. A missing end mirrors the other one at the valve. The flow is
	 * then moved to its start point, the points made relative to it, and its label moved so that
	 * it stays where it was.
	 */
	public static void fixFlowPoints(List<Flow> flows) {
		for (Flow flow : flows) {
			PointList points = flow.getPointList();
			if (points == null || points.size() != 3)
				continue;
			Point valve = points.getPoint(1);
			Point start = positionOf(flow.getSource());
			Point end = positionOf(flow.getTarget());
			if (start == null && end == null)
				continue;
			if (start == null)
				start = new Point(2 * valve.x - end.x, 2 * valve.y - end.y);
			if (end == null)
				end = new Point(2 * valve.x - start.x, 2 * valve.y - start.y);
			points.setPoint(start, 0);
			points.setPoint(end, 2);
			points.translate(start.getNegated());
			flow.setPointList(points);

			double dx = flow.getX() - start.x;
			double dy = flow.getY() - start.y;
			flow.setX(start.x);
			flow.setY(start.y);
			Label label = flow.getLabel();
			if (label != null) {
				label.setX(label.getX() + dx);
				label.setY(label.getY() + dy);
			}
		}
	}

	private static Point positionOf(IConnectable connectable) {
		if (!(connectable instanceof AbstractGraphicalElement))
			return null;
		AbstractGraphicalElement element = (AbstractGraphicalElement) connectable;
		return new Point((int) Math.round(element.getX()), (int) Math.round(element.getY()));
	}
}
