/*
 * Base for chart elements that adds size, color, legend and behaviour settings on top of the
 * analysis scheduling fields. Three sub-objects, ChartArea, Labels and Legend, are created with
 * each chart. They have no setters, so callers change them in place through the getters. The other
 * fields are plain values or text fields that start null or zero.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.AbstractAnalysisElement;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.ChartArea;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.Labels;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.parts.Legend;
import com.xj.anylogic.util.CodeField;

public abstract class AbstractChart extends AbstractAnalysisElement {
	/**
	 * Each chart owns its own instance, and the reference never changes after construction, so a
	 * held reference stays in sync with the chart.
	 */
	private ChartArea chartArea = new ChartArea();
	private Labels labels = new Labels();
	private Legend legend = new Legend();
	/**
	 * Color fields are boxed, so null means no color has been set; a getter may return null, and
	 * unboxing it would throw.
	 */
	private Integer backgroundColor;
	private Integer borderColor;
	/**
	 * Numeric size starts at 0.0; heightCode and widthCode are kept separately and are not derived
	 * from these numbers.
	 */
	private double height;
	@CodeField
	private String heightCode;
	@CodeField
	private String onItemRemoveCode;
	@CodeField
	private String onSelectionChangeCode;
	private boolean persistent;
	@CodeField
	private String replicationCode;
	/**
	 * Defaults to false even though a Legend object always exists; this class reads the flag
	 * nowhere.
	 */
	private boolean showLegend;
	@CodeField
	private String visibleCode;
	private double width;
	@CodeField
	private String widthCode;
	/**
	 * Under JavaBeans naming, getXCode maps to a property named XCode, matching this capitalized
	 * field name; the same holds for YCode.
	 */
	@CodeField
	private String XCode;
	@CodeField
	private String YCode;

	public ChartArea getChartArea() {
		return chartArea;
	}

	public Labels getLabels() {
		return labels;
	}

	public Legend getLegend() {
		return legend;
	}

	public Integer getBackgroundColor() {
		return backgroundColor;
	}
	public void setBackgroundColor(Integer backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public Integer getBorderColor() {
		return borderColor;
	}
	public void setBorderColor(Integer borderColor) {
		this.borderColor = borderColor;
	}

	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
	}

	public String getHeightCode() {
		return heightCode;
	}
	public void setHeightCode(String heightCode) {
		this.heightCode = heightCode;
	}

	public String getOnItemRemoveCode() {
		return onItemRemoveCode;
	}
	public void setOnItemRemoveCode(String onItemRemoveCode) {
		this.onItemRemoveCode = onItemRemoveCode;
	}

	public String getOnSelectionChangeCode() {
		return onSelectionChangeCode;
	}
	public void setOnSelectionChangeCode(String onSelectionChangeCode) {
		this.onSelectionChangeCode = onSelectionChangeCode;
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

	public boolean isShowLegend() {
		return showLegend;
	}
	public void setShowLegend(boolean showLegend) {
		this.showLegend = showLegend;
	}

	public String getVisibleCode() {
		return visibleCode;
	}
	public void setVisibleCode(String visibleCode) {
		this.visibleCode = visibleCode;
	}

	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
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
}
