package com.xj.anylogic.objectmodel.elements.graphical;

/**
 * The name label of a graphical element; its position is relative to the element that owns it.
 */
public class Label extends AbstractGraphicalElement {
	private final AbstractGraphicalElement owner;

	public Label(AbstractGraphicalElement owner) {
		this.owner = owner;
	}
}
