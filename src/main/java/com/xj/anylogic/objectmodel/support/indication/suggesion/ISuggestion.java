/*
 * A suggested fix, giving the command that carries it out.
 */
package com.xj.anylogic.objectmodel.support.indication.suggesion;

import com.xj.anylogic.objectmodel.commands.ICommand;

public interface ISuggestion {
	ICommand getCommand();
}
