package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractAreaMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;
import java.util.ArrayList;
import java.util.List;

public abstract class Services extends AbstractServiceUnit {
	private Integer serviceColor = 0xFF000000;
	private final List<AbstractMarkup> children = new ArrayList<AbstractMarkup>();

	public Integer getServiceColor() {
		return serviceColor;
	}
	public void setServiceColor(Integer serviceColor) {
		this.serviceColor = serviceColor;
	}

	public List<AbstractMarkup> getChildren() {
		return children;
	}

	/**
	 * Adds a child markup element (service units, queues, the waiting area) and makes this
	 * service its parent.
	 */
	public void addModelElement(AbstractModelElement element) {
		children.add((AbstractMarkup) element);
		element.setParent(this);
	}

	/**
	 * The area where agents wait for the service: the first area among the children, or null.
	 */
	public AbstractAreaMarkup getWaitingArea() {
		for (AbstractMarkup child : children)
			if (child instanceof AbstractAreaMarkup)
				return (AbstractAreaMarkup) child;
		return null;
	}
}
