/*
 * Abstract base for UI controls: an action code, an enable expression, a fill color and its code,
 * code strings for position, size, visibility and replication, a persistent flag, and a size kept
 * as a draw2d Dimension. Width and height are read and written through that Dimension, so the
 * numeric size and setSize share one state.
 */
package com.xj.anylogic.objectmodel.elements.graphical.controls;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.util.CodeField;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.PrecisionDimension;

public abstract class Control extends AbstractGraphicalElement {
	@CodeField
	private String actionCode;
	private String enableExpression;
	private Integer fillColor;
	@CodeField
	private String fillColorCode;
	@CodeField
	private String heightCode;
	private boolean persistent;
	@CodeField
	private String replicationCode;
	/**
	 * Starts as an empty Dimension, with width and height 0; there is no getter for the object
	 * itself.
	 */
	private Dimension size = new Dimension();
	@CodeField
	private String visibleCode;
	@CodeField
	private String widthCode;
	@CodeField
	private String XCode;
	@CodeField
	private String YCode;

	public String getActionCode() {
		return actionCode;
	}
	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	public String getEnableExpression() {
		return enableExpression;
	}
	public void setEnableExpression(String enableExpression) {
		this.enableExpression = enableExpression;
	}

	public Integer getFillColor() {
		return fillColor;
	}
	public void setFillColor(Integer fillColor) {
		this.fillColor = fillColor;
	}

	public String getFillColorCode() {
		return fillColorCode;
	}
	public void setFillColorCode(String fillColorCode) {
		this.fillColorCode = fillColorCode;
	}

	public String getHeightCode() {
		return heightCode;
	}
	public void setHeightCode(String heightCode) {
		this.heightCode = heightCode;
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
	/**
	 * Stores the given object itself; later calls to getWidth and getHeight read from it.
	 */
	public void setSize(Dimension size) {
		this.size = size;
	}

	public String getVisibleCode() {
		return visibleCode;
	}
	public void setVisibleCode(String visibleCode) {
		this.visibleCode = visibleCode;
	}

	public String getWidthCode() {
		return widthCode;
	}
	public void setWidthCode(String widthCode) {
		this.widthCode = widthCode;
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
	 * preciseHeight returns the stored height as a double, so a value kept by a PrecisionDimension
	 * comes back with its fraction.
	 */
	public double getHeight() {
		return size.preciseHeight();
	}
	public void setHeight(double height) {
		// Replaces size with a new PrecisionDimension that keeps the old width, so the object
		// passed to setSize is no longer touched; for example, width 40 followed by
		// setHeight(12.5) gives a size of 40 by 12.5.
		this.size = new PrecisionDimension(size.preciseWidth(), height);
	}

	public double getWidth() {
		return size.preciseWidth();
	}
	public void setWidth(double width) {
		this.size = new PrecisionDimension(width, size.preciseHeight());
	}
}
