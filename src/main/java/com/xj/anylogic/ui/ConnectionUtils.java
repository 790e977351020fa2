package com.xj.anylogic.ui;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.variables.FlowAuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.IShadowable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Shadow;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses where a system dynamics connection attaches to a variable: at the variable itself or at
 * one of its shadows, whichever lies nearest the other end.
 */
public class ConnectionUtils {

	/**
	 * The stock or the one of its shadows nearest to the variable.
	 */
	public static AbstractGraphicalElement fixConnectionEnd(FlowAuxVariable variable, StockVariable stock) {
		AbstractGraphicalElement nearest = stock;
		for (AbstractGraphicalElement candidate : candidates(stock)) {
			if (distance(candidate, variable) < distance(nearest, variable))
				nearest = candidate;
		}
		return nearest;
	}

	/**
	 * Puts into ends[0] the first element or one of its shadows and into ends[1] the second element
	 * or one of its shadows: the pair lying nearest to each other.
	 */
	public static void fixConnectionEnds(AbstractGraphicalElement first, AbstractGraphicalElement second,
			AbstractGraphicalElement[] ends) {
		ends[0] = first;
		ends[1] = second;
		for (AbstractGraphicalElement from : candidates(first)) {
			for (AbstractGraphicalElement to : candidates(second)) {
				if (distance(from, to) < distance(ends[0], ends[1])) {
					ends[0] = from;
					ends[1] = to;
				}
			}
		}
	}

	/**
	 * The element followed by its shadows.
	 */
	private static List<AbstractGraphicalElement> candidates(AbstractGraphicalElement element) {
		List<AbstractGraphicalElement> candidates = new ArrayList<AbstractGraphicalElement>();
		candidates.add(element);
		if (element instanceof IShadowable) {
			for (Shadow shadow : ((IShadowable) element).getShadows())
				candidates.add(shadow);
		}
		return candidates;
	}

	private static double distance(AbstractGraphicalElement a, AbstractGraphicalElement b) {
		return Math.hypot(a.getX() - b.getX(), a.getY() - b.getY());
	}
}
