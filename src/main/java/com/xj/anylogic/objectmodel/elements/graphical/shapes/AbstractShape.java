/*
 * Base for animation-layer shapes: a persistent flag plus strings annotated with CodeField for
 * click handling, replication, visibility, X and Y. It also offers shapesAmong, a static filter
 * that picks the shapes that are not markup out of a list of presentation elements.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractAnimationLayerElement;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;
import com.xj.anylogic.util.CodeField;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractShape extends AbstractAnimationLayerElement {
	@CodeField
	private String onClickCode;
	private boolean persistent;
	@CodeField
	private String replicationCode;
	@CodeField
	private String visibleCode;
	@CodeField
	private String XCode;
	@CodeField
	private String YCode;

	public String getOnClickCode() {
		return onClickCode;
	}
	public void setOnClickCode(String onClickCode) {
		this.onClickCode = onClickCode;
	}

	public boolean isPersistent() {
		return persistent;
	}
	public void setPersistent(boolean persistent) {
		this.persistent = persistent;
	}

	public String getReplicationCode() {
		return replicationCode;
	}
	public void setReplicationCode(String replicationCode) {
		this.replicationCode = replicationCode;
	}

	public String getVisibleCode() {
		return visibleCode;
	}
	public void setVisibleCode(String visibleCode) {
		this.visibleCode = visibleCode;
	}

	public String getXCode() {
		return XCode;
	}
	public void setXCode(String XCode) {
		this.XCode = XCode;
	}

	public String getYCode() {
		return YCode;
	}
	public void setYCode(String YCode) {
		this.YCode = YCode;
	}

	/**
	 * The shapes among the given presentation elements; markup, which is line-styled too, is
	 * left out.
	 */
	public static List<AbstractShape> shapesAmong(List<? extends AbstractAnimationLayerElement> elements) {
		// A new list on each call, so callers can change it without touching the input; an empty
		// input gives an empty result.
		List<AbstractShape> shapes = new ArrayList<AbstractShape>();
		// A null entry fails both instanceof tests and is skipped, while a null list throws
		// NullPointerException. For example, [an Arc, a CADDrawing, an AbstractMarkup element]
		// yields [the Arc, the CADDrawing], in input order.
		for (AbstractAnimationLayerElement element : elements)
			if (element instanceof AbstractShape && !(element instanceof AbstractMarkup))
				shapes.add((AbstractShape) element);
		// Only the filtered list is returned; the input list is never modified.
		return shapes;
	}
}
