package com.xj.anylogic;

import org.eclipse.core.runtime.IStatus;

/**
 * The core plug-in: one shared instance, whose log the other parts write their errors to.
 */
public class AnyLogicCorePlugin {
	private static final AnyLogicCorePlugin plugin = new AnyLogicCorePlugin();

	public static AnyLogicCorePlugin getDefault() {
		return plugin;
	}

	public void log(int severity, String message, Throwable e) {
		System.err.println((severity == IStatus.ERROR ? "ERROR: " : "") + message);
		if (e != null)
			e.printStackTrace();
	}
}
