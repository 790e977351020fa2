/*
 * Reports dynamic variables of an agent type whose equations use another dynamic variable with no
 * connection between them. For each unconnected pair, getSDErrors adds a MISSING_LINK indicator
 * whose suggested command, once executed, calls addLink to join the nearest ends.
 */
package com.xj.anylogic.objectmodel.support.indication;

import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Shadow;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;
import com.xj.anylogic.objectmodel.support.indication.suggesion.ISuggestion;
import com.xj.anylogic.ui.ConnectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Checks the system dynamics diagram of an agent type.
 */
public class SDIndication {

	/**
	 * A MISSING_LINK indicator for each system dynamics variable whose equations use another one
	 * that no connection leads from (from it or a shadow of it to the variable or a shadow of it; a
	 * flow counts as leading into the stock it fills or drains). Its one suggestion adds the link.
	 */
	public static Collection<Indicator> getSDErrors(final ActiveObjectClass aoc) {
		// Insertion order keeps the indicators in the order the variables are listed. A later
		// variable with an equal name replaces the earlier one's value.
		Map<String, DynamicVariable> variables = new LinkedHashMap<String, DynamicVariable>();
		for (Variable variable : aoc.getVariables()) {
			if (variable instanceof DynamicVariable)
				variables.put(variable.getName(), (DynamicVariable) variable);
		}
		List<Indicator> errors = new ArrayList<Indicator>();
		for (final DynamicVariable target : variables.values()) {
			Set<String> identifiers = ModelUtilities.getIdentifiers(target);
			if (identifiers == null)
				continue;
			for (String identifier : identifiers) {
				final DynamicVariable source = variables.get(identifier);
				// Identifiers that name no dynamic variable, and a variable's use of itself, are
				// skipped. Because identifiers is a set, each source gives at most one indicator
				// per target.
				if (source == null || source == target || isConnected(source, target))
					continue;
				// The outer lambda is the suggestion and the inner one is its command, so the link
				// is added only when that command is executed.
				ISuggestion addLink = () -> () -> addLink(aoc, source, target);
				errors.add(new Indicator(IndicatorReasonEnum.MISSING_LINK, Collections.singletonList(addLink)));
			}
		}
		return errors;
	}

	private static boolean isConnected(DynamicVariable source, DynamicVariable target) {
		List<IConnectable> sourceEnds = ends(source);
		for (IConnectable end : ends(target)) {
			for (IConnection connection : end.getIncomingConnections()) {
				// A source that is itself a connection leading into this end counts, as does any
				// connection starting at the source or one of its shadows.
				if (connection == source || sourceEnds.contains(connection.getSource()))
					return true;
			}
			// The source leaving this end as a connection, as a flow draining a stock does, counts
			// too.
			if (end.getOutgoingConnections().contains(source))
				return true;
		}
		return false;
	}

	private static List<IConnectable> ends(DynamicVariable variable) {
		List<IConnectable> ends = new ArrayList<IConnectable>();
		ends.add(variable);
		for (Shadow shadow : variable.getShadows())
			ends.add(shadow);
		return ends;
	}

	private static void addLink(ActiveObjectClass aoc, DynamicVariable source, DynamicVariable target) {
		AbstractGraphicalElement[] ends = new AbstractGraphicalElement[2];
		// Picks the source-side and target-side ends, each a variable or one of its shadows, that
		// lie nearest each other; ends[0] is the source side.
		ConnectionUtils.fixConnectionEnds(source, target, ends);
		Link link = Link.createInstance((IConnectable) ends[0], (IConnectable) ends[1]);
		link.setName(aoc.getFreeElementName("link"));
		ModelUtilities.setupLinkCoordinates(link);
		aoc.addModelElement(link);
	}
}
