package org.eclipse.ui;

import org.eclipse.ui.progress.IProgressService;

/**
 * Stand-in for the host workbench: only the member this plug-in calls.
 */
public interface IWorkbench {
	IProgressService getProgressService();
}
