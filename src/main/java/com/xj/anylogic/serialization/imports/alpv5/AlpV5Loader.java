package com.xj.anylogic.serialization.imports.alpv5;

import com.xj.anylogic.objectmodel.elements.Model;

/**
 * Base of the loaders that import a model file of version 5 into a {@link Model}.
 */
public abstract class AlpV5Loader {

	/**
	 * Reads the model file at the given path. Failures, checked or not, leave unchanged and
	 * undeclared (see {@link #rethrow(Throwable)}).
	 */
	public abstract Model read(String modelPath);

	/**
	 * Throws the given throwable unchanged without declaring it. The return type only lets callers
	 * write {@code throw rethrow(t)}.
	 */
	@SuppressWarnings("unchecked")
	protected static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
