package org.eclipse.ui;

import org.eclipse.ui.progress.IProgressService;

/**
 * Stand-in for the host workbench's PlatformUI (the workbench itself is not part of this plug-in).
 * It hands out one workbench whose progress service runs each runnable at once on the calling thread.
 */
public final class PlatformUI {
	private static final IWorkbench WORKBENCH = new IWorkbench() {
		private final IProgressService progressService = new IProgressService() {
		};

		@Override
		public IProgressService getProgressService() {
			return progressService;
		}
	};

	private PlatformUI() {
	}

	public static IWorkbench getWorkbench() {
		return WORKBENCH;
	}
}
