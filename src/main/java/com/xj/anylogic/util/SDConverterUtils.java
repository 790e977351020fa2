/*
 * Decides whether a stock's equations are nothing but the signed sum of its flows.
 * getEquationStyle gathers flow names from the stock and its shadows through collectFlows, parses
 * each equation with the JDT parser, and lets collectTerms split the tree into added and
 * subtracted names. For every equation, the sorted term lists must equal the sorted inflow and
 * outflow lists, or the style is custom.
 */
package com.xj.anylogic.util;

import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CustomExpression;
import com.xj.anylogic.objectmodel.elements.graphical.variables.EquationStyleEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Shadow;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.support.indication.ExpressionParseErrorException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.InfixExpression;
import org.eclipse.jdt.core.dom.ParenthesizedExpression;
import org.eclipse.jdt.core.dom.PrefixExpression;
import org.eclipse.jdt.core.dom.SimpleName;

/**
 * Helpers for converting system dynamics diagrams of older files.
 */
public class SDConverterUtils {

	/**
	 * Classic when the stock's equation (each custom expression for an array) is exactly the sum
	 * of the flows into the stock minus the flows out of it, e.g. "in1 + in2 - out" (flows ending
	 * at a shadow of the stock count as the stock's); custom otherwise.
	 *
	 * @throws ExpressionParseErrorException when an equation is not a Java expression
	 */
	public static EquationStyleEnum getEquationStyle(StockVariable stock) throws ExpressionParseErrorException {
		List<String> inflows = new ArrayList<String>();
		List<String> outflows = new ArrayList<String>();
		collectFlows(stock, inflows, outflows);
		for (Shadow shadow : stock.getShadows())
			collectFlows(shadow, inflows, outflows);
		// Sorting lets the comparison ignore order but not repeats, so "a + a" matches only two
		// inflows named a.
		Collections.sort(inflows);
		Collections.sort(outflows);

		List<String> equations = new ArrayList<String>();
		// An array stock with custom expressions is checked expression by expression; otherwise
		// only its main expression is checked.
		if (stock.isArray() && !stock.getCustomExpressions().isEmpty()) {
			for (CustomExpression expression : stock.getCustomExpressions())
				equations.add(expression.getExpression());
		} else {
			equations.add(stock.getExpression());
		}
		for (String equation : equations) {
			List<String> plus = new ArrayList<String>();
			List<String> minus = new ArrayList<String>();
			// A null or blank equation leaves plus and minus empty, so it passes only when the
			// stock has no flows.
			if (equation != null && equation.trim().length() > 0 && !collectTerms(parse(equation), true, plus, minus))
				return EquationStyleEnum.custom;
			Collections.sort(plus);
			Collections.sort(minus);
			// Example: inflows [in1, in2] and outflows [out] pass with "in2 - out + in1" but not
			// with "in1 - out" or "2 * in1".
			if (!plus.equals(inflows) || !minus.equals(outflows))
				return EquationStyleEnum.custom;
		}
		return EquationStyleEnum.classic;
	}

	private static void collectFlows(IConnectable end, List<String> inflows, List<String> outflows) {
		// Only Flow connections count; any other kind of connection at the same element is
		// ignored.
		for (IConnection connection : end.getIncomingConnections()) {
			if (connection instanceof Flow)
				inflows.add(((Flow) connection).getName());
		}
		for (IConnection connection : end.getOutgoingConnections()) {
			if (connection instanceof Flow)
				outflows.add(((Flow) connection).getName());
		}
	}

	private static Expression parse(String equation) throws ExpressionParseErrorException {
		ASTParser parser = ASTParser.newParser(AST.JLS8);
		parser.setKind(ASTParser.K_EXPRESSION);
		parser.setSource(equation.toCharArray());
		ASTNode node = parser.createAST(null);
		// Input the parser had to repair or marked as malformed, such as "a +", is refused rather
		// than judged on a recovered tree.
		if (!(node instanceof Expression) || (node.getFlags() & (ASTNode.MALFORMED | ASTNode.RECOVERED)) != 0)
			throw new ExpressionParseErrorException("Can't parse expression: " + equation);
		return (Expression) node;
	}

	/**
	 * Adds the names of a sum of signed names to plus and minus; false when the expression is
	 * anything else.
	 */
	private static boolean collectTerms(Expression expression, boolean positive, List<String> plus, List<String> minus) {
		if (expression instanceof SimpleName) {
			(positive ? plus : minus).add(((SimpleName) expression).getIdentifier());
			return true;
		}
		if (expression instanceof ParenthesizedExpression)
			return collectTerms(((ParenthesizedExpression) expression).getExpression(), positive, plus, minus);
		if (expression instanceof PrefixExpression) {
			PrefixExpression prefix = (PrefixExpression) expression;
			if (prefix.getOperator() == PrefixExpression.Operator.PLUS)
				return collectTerms(prefix.getOperand(), positive, plus, minus);
			// Unary minus flips the sign, so "-(a - b)" puts b in plus and a in minus.
			if (prefix.getOperator() == PrefixExpression.Operator.MINUS)
				return collectTerms(prefix.getOperand(), !positive, plus, minus);
			return false;
		}
		if (expression instanceof InfixExpression) {
			InfixExpression infix = (InfixExpression) expression;
			// The right operand's sign is the current sign, flipped for subtraction: with subtract
			// and positive both true, it goes to minus.
			boolean subtract = infix.getOperator() == InfixExpression.Operator.MINUS;
			if (!subtract && infix.getOperator() != InfixExpression.Operator.PLUS)
				return false;
			boolean ok = collectTerms(infix.getLeftOperand(), positive, plus, minus)
					&& collectTerms(infix.getRightOperand(), positive != subtract, plus, minus);
			// JDT keeps a chain of one repeated operator, like "a - b - c", as one node with
			// extended operands; each of them gets the same sign as the right operand, so b and c
			// both go to minus.
			for (Object operand : infix.extendedOperands())
				ok = ok && collectTerms((Expression) operand, positive != subtract, plus, minus);
			return ok;
		}
		// Anything else, such as literals, calls or qualified names like "x.y", means the equation
		// is not a plain sum.
		return false;
	}
}
