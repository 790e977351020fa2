package com.xj.anylogic.objectmodel.elements.graphical.controls;

import com.xj.anylogic.objectmodel.elements.references.VariableReference;

/**
 * A control whose value can be linked to a variable or parameter.
 */
public interface IVariableLinkable {
	void setLink(VariableReference link);
	void setLinkTo(boolean linkTo);
}
