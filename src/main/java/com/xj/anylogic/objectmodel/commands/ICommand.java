package com.xj.anylogic.objectmodel.commands;

/**
 * A change to the model that can be run.
 */
public interface ICommand {
	void execute();
}
