/*
 * Checked exception for serialization failures that carries a type code. The code is GENERAL_ERROR
 * by default. The two-version constructor sets it to ALP_VERSION_ERROR and keeps the rejected
 * version, which callers read through getType and getAlpVersion.
 */
package com.xj.anylogic.serialization;

import com.xj.anylogic.ui.ErrorMessages;

public class SerializationException extends Exception {
	private static final long serialVersionUID = -2222910346648129463L;
	public static final int GENERAL_ERROR = 0;
	public static final int ALP_VERSION_ERROR = 1;
	
	private ALPVersion alpVersion = null;
	private int type = GENERAL_ERROR;
	
	public SerializationException(String message) {
		super(message);
	}

	/**
	 * The message is formatted from ErrorMessages.UNSUPPORTED_ALP_VERSION with the rejected
	 * version.
	 */
	public SerializationException(ALPVersion currentVer, ALPVersion maxVersion) {
		super(String.format(ErrorMessages.UNSUPPORTED_ALP_VERSION, currentVer));
		this.alpVersion = currentVer;
		this.type = ALP_VERSION_ERROR;
	}
	
	/**
	 * Wraps any cause under a fixed invalid-format message.
	 */
	public SerializationException(Throwable throwable) {
		super("Invalid project file format", throwable);
	}

	public SerializationException(String message, Throwable throwable) {
		super(message, throwable);
	}

	public int getType() {
		return type;
	}
	
	public ALPVersion getAlpVersion() {
		return alpVersion;
	}
}
