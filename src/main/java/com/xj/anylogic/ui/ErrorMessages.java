package com.xj.anylogic.ui;

/**
 * Texts of error messages shown to the user.
 */
public class ErrorMessages {
	/**
	 * Takes the rejected file format version as its one argument.
	 */
	public static final String UNSUPPORTED_ALP_VERSION = "Model file format version %s is unknown or not supported.";
}
