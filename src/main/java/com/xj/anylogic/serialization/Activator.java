package com.xj.anylogic.serialization;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/** 
 * The activator class controls the plug-in life cycle
 * */
public class Activator extends AbstractUIPlugin
{
}
