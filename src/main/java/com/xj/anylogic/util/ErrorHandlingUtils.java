package com.xj.anylogic.util;

import com.xj.anylogic.AnyLogicCorePlugin;

import org.eclipse.core.runtime.IStatus;

/**
 * Writes errors to the plug-in's log (standard error when no host log is attached).
 */
public class ErrorHandlingUtils {
	public static void log(AnyLogicCorePlugin plugin, Throwable e) {
		log(plugin, e.toString(), e);
	}

	public static void log(AnyLogicCorePlugin plugin, String message, Throwable e) {
		plugin.log(IStatus.ERROR, message, e);
	}

	public static void log(AnyLogicCorePlugin plugin, int severity, String message) {
		plugin.log(severity, message, null);
	}
}
