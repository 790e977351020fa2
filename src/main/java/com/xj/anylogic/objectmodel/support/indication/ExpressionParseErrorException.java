package com.xj.anylogic.objectmodel.support.indication;

/**
 * Thrown when an expression of a model element can't be parsed.
 */
public class ExpressionParseErrorException extends Exception {
	private static final long serialVersionUID = 1L;

	public ExpressionParseErrorException(String message) {
		super(message);
	}
}
