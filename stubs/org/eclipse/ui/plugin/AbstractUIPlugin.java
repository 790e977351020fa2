package org.eclipse.ui.plugin;

/**
 * Stand-in for the host workbench's UI plug-in base class; the host creates and starts plug-ins.
 */
public abstract class AbstractUIPlugin {
}
