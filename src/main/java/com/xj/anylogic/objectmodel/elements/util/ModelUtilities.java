package com.xj.anylogic.objectmodel.elements.util;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.dimension.Dimension;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.simulation.SimulationExperiment;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.ReturnModificatorEnum;
import com.xj.anylogic.objectmodel.elements.graphical.action.ActionChart;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AbstractFormulaVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CustomExpression;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.FlowAuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.ui.ElementFactory;
import com.xj.anylogic.ui.RangeIterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.geometry.Point;

/**
 * Helpers over the object model: library packages, default elements, layout and the names
 * system dynamics equations use.
 */
public class ModelUtilities {

	/**
	 * The Java packages of the libraries that come with the product.
	 */
	public static final Collection<String> LIBRARY_PACKAGES = Collections.unmodifiableList(Arrays.asList(
			"com.xj.anylogic.libraries.enterprise", "com.xj.anylogic.libraries.processmodeling",
			"com.xj.anylogic.libraries.pedestrian", "com.xj.anylogic.libraries.pedestrian6",
			"com.xj.anylogic.libraries.rail", "com.xj.anylogic.libraries.rail6",
			"com.xj.anylogic.libraries.railyard", "com.xj.anylogic.libraries.roadtraffic"));

	/**
	 * A new simulation experiment running the given top-level agent type (none when null). It is
	 * named baseName, or baseName with a number when another experiment of the model has that name,
	 * and is not added to the model.
	 */
	public static SimulationExperiment createDefaultSimulationExperiment(Model model, ActiveObjectClass root, String baseName) {
		Set<String> used = new HashSet<String>();
		for (Experiment experiment : model.getExperiments())
			used.add(experiment.getName());
		String name = baseName;
		for (int i = 1; used.contains(name); i++)
			name = baseName + i;
		SimulationExperiment experiment = ElementFactory.create(SimulationExperiment.class);
		experiment.setName(name);
		experiment.setActiveObjectClass(root);
		return experiment;
	}

	/**
	 * Adds to names every simple name a formula refers to: identifiers outside string and
	 * character literals that don't follow a '.' and aren't called as methods. "a + b.c * f(d)"
	 * gives a, b and d. A null formula adds nothing.
	 */
	public static void getSDSimpleNames(Set<String> names, String formula) {
		if (formula == null)
			return;
		int length = formula.length();
		int i = 0;
		while (i < length) {
			char c = formula.charAt(i);
			if (c == '"' || c == '\'') {
				i++;
				while (i < length && formula.charAt(i) != c) {
					if (formula.charAt(i) == '\\')
						i++;
					i++;
				}
				i++;
			} else if (Character.isJavaIdentifierStart(c)) {
				int start = i;
				while (i < length && Character.isJavaIdentifierPart(formula.charAt(i)))
					i++;
				int before = start - 1;
				while (before >= 0 && Character.isWhitespace(formula.charAt(before)))
					before--;
				int after = i;
				while (after < length && Character.isWhitespace(formula.charAt(after)))
					after++;
				boolean member = before >= 0 && formula.charAt(before) == '.';
				boolean call = after < length && formula.charAt(after) == '(';
				if (!member && !call)
					names.add(formula.substring(start, i));
			} else if (Character.isDigit(c)) {
				while (i < length && (Character.isLetterOrDigit(formula.charAt(i)) || formula.charAt(i) == '.'))
					i++;
			} else {
				i++;
			}
		}
	}

	/**
	 * Whether the function returns nothing: declared void, or with no or a void return type.
	 */
	public static boolean isActionOnly(Function function) {
		if (function.getReturnModificator() == ReturnModificatorEnum.VOID)
			return true;
		String type = function.getReturnType();
		return type == null || type.trim().length() == 0 || "void".equals(type.trim());
	}

	/**
	 * The number of values in a range dimension's range.
	 */
	public static int getParsedRangeSize(Dimension dimension) {
		int size = 0;
		for (Iterator<Integer> values = new RangeIterator(dimension.getRange()); values.hasNext(); values.next())
			size++;
		return size;
	}

	/**
	 * A new list of the elements, in order, without those excluded from the build.
	 */
	public static <T extends AbstractModelElement> List<T> dropIgnored(Collection<T> elements) {
		List<T> result = new ArrayList<T>(elements.size());
		for (T element : elements)
			if (!element.isExcludeFromBuild())
				result.add(element);
		return result;
	}

	private static final double FREE_Y_STEP = 50;

	/**
	 * A free y for a new element at x: the first multiple of 50 below every graphical element of
	 * the agent type lying horizontally between xNoWrap and x, or 50 when there is none.
	 */
	public static double findAvailableY(ActiveObjectClass aoc, double x, double xNoWrap) {
		double left = Math.min(x, xNoWrap);
		double right = Math.max(x, xNoWrap);
		double y = FREE_Y_STEP;
		for (AbstractModelElement child : aoc.getChildren()) {
			if (child instanceof AbstractGraphicalElement) {
				AbstractGraphicalElement element = (AbstractGraphicalElement) child;
				if (element.getX() >= left && element.getX() <= right)
					y = Math.max(y, (Math.floor(element.getY() / FREE_Y_STEP) + 1) * FREE_Y_STEP);
			}
		}
		return y;
	}

	/**
	 * The simple names the equations of a system dynamics variable refer to (see getSDSimpleNames):
	 * a stock's equation and initial value, a formula variable's formula and value, and their
	 * custom expressions; null for any other element.
	 */
	public static Set<String> getIdentifiers(AbstractModelElement element) {
		List<String> equations = new ArrayList<String>();
		if (element instanceof StockVariable) {
			equations.add(((StockVariable) element).getExpression());
			equations.add(((StockVariable) element).getInitialValue());
		} else if (element instanceof AbstractFormulaVariable) {
			equations.add(((AbstractFormulaVariable) element).getFormula());
			equations.add(((AbstractFormulaVariable) element).getValue());
		} else if (element instanceof FlowAuxVariable) {
			equations.add(((FlowAuxVariable) element).getFormula());
			equations.add(((FlowAuxVariable) element).getValue());
		} else {
			return null;
		}
		for (CustomExpression expression : ((DynamicVariable) element).getCustomExpressions())
			equations.add(expression.getExpression());
		Set<String> names = new HashSet<String>();
		for (String equation : equations)
			getSDSimpleNames(names, equation);
		return names;
	}

	/**
	 * Places the link at its source and points its direction at its target (relative to the
	 * source); both ends must be graphical elements.
	 */
	public static void setupLinkCoordinates(Link link) {
		AbstractGraphicalElement source = (AbstractGraphicalElement) link.getSource();
		AbstractGraphicalElement target = (AbstractGraphicalElement) link.getTarget();
		link.setX(source.getX());
		link.setY(source.getY());
		link.setDirection(new Point(target.getX() - source.getX(), target.getY() - source.getY()));
	}

	/**
	 * Whether the embedded object is a replicated one: its flag is set or it has a replication
	 * code.
	 */
	public static boolean isReplicated(EmbeddedObject agent) {
		String code = agent.getReplicationCode();
		return agent.getReplicatedFlag() || (code != null && code.trim().length() > 0);
	}

	/**
	 * Whether the parameter is an action: its type is void.
	 */
	public static boolean isAction(Parameter parameter) {
		return parameter.getType() != null && "void".equals(parameter.getType().trim());
	}

	/**
	 * Whether the action chart returns nothing: declared void, or with no or a void return type.
	 */
	public static boolean isActionOnly(ActionChart actionChart) {
		if (actionChart.getReturnModificator() == ReturnModificatorEnum.VOID)
			return true;
		String type = actionChart.getReturnType();
		return type == null || type.trim().length() == 0 || "void".equals(type.trim());
	}
}
