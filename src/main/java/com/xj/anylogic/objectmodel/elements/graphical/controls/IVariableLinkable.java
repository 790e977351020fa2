package com.xj.anylogic.objectmodel.elements.graphical.controls;

import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;

public interface IVariableLinkable {
	void setLink(Link link);
	void setLinkTo(String linkTo);
}
