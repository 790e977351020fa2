/*
 * Base for model elements placed on a diagram, storing an x, y position, access and visibility
 * flags, an optional label and an embedded-icon flag. Every field is a plain value read and
 * written through accessors, with no checks and no derived state.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

public abstract class AbstractGraphicalElement extends AbstractModelElement {
	private double x;
	private double y;
	private boolean publicFlag;
	private boolean showAtRuntime;
	private boolean showLabel;
	/**
	 * Null until set. Label keeps a reference back to its owner, but this setter neither builds
	 * nor checks that link.
	 */
	private Label label;
	private boolean embeddedIcon;

	public double getX() {
		return x;
	}
	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}
	public void setY(double y) {
		this.y = y;
	}

	public boolean isPublicFlag() {
		return publicFlag;
	}
	public void setPublicFlag(boolean publicFlag) {
		this.publicFlag = publicFlag;
	}

	public boolean isShowAtRuntime() {
		return showAtRuntime;
	}
	public void setShowAtRuntime(boolean showAtRuntime) {
		this.showAtRuntime = showAtRuntime;
	}

	public boolean isShowLabel() {
		return showLabel;
	}
	public void setShowLabel(boolean showLabel) {
		this.showLabel = showLabel;
	}

	public Label getLabel() {
		return label;
	}
	public void setLabel(Label label) {
		this.label = label;
	}

	public boolean isEmbeddedIcon() {
		return embeddedIcon;
	}
	public void setEmbeddedIcon(boolean embeddedIcon) {
		this.embeddedIcon = embeddedIcon;
	}
}
