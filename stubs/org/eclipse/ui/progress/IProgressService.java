package org.eclipse.ui.progress;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Stand-in for the host workbench's progress service: busyCursorWhile runs the runnable at once on
 * the calling thread with a NullProgressMonitor and passes its exceptions on.
 */
public interface IProgressService {
	default void busyCursorWhile(IRunnableWithProgress runnable) throws InvocationTargetException, InterruptedException {
		runnable.run(new NullProgressMonitor());
	}
}
