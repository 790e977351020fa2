/*
 * Dependence connection between two connectable elements, with a direct flag and a color. It has
 * no factory, so its ends must be registered in their connection lists separately; the color can
 * be set but has no getter in this class.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connections;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class FlowStockDependenceConnection extends AbstractGraphicalElement implements IConnection {
	private IConnectable source;
	private IConnectable target;
	private boolean direct;
	private Integer color;

	public IConnectable getSource() {
		return source;
	}
	public void setSource(IConnectable source) {
		this.source = source;
	}

	public IConnectable getTarget() {
		return target;
	}
	public void setTarget(IConnectable target) {
		this.target = target;
	}

	public boolean isDirect() {
		return direct;
	}
	public void setDirect(boolean direct) {
		this.direct = direct;
	}
	public void setColor(Integer color) {
		this.color = color;
	}
}
