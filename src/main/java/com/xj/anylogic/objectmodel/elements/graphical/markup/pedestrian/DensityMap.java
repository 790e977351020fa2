/*
 * Plain settings holder for a pedestrian density map: how it is colored, the density treated as
 * critical, its size and its transparency. Setters store values as given with no range checks, so
 * negative sizes or out-of-scale transparency pass through unchanged.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;

public class DensityMap extends AbstractMarkup {
	/**
	 * Defaults to RAINBOW. Choosing another scheme leaves customColor in place.
	 */
	private DencityMapColorSchemeEnum colorScheme = DencityMapColorSchemeEnum.RAINBOW;
	private double criticalDensity;
	/**
	 * Held as a String, unlike the Integer colors of Services and the shapes, and not parsed here.
	 */
	private String customColor;
	private boolean enableAttenuation;
	private double height;
	private double transparency;
	private double width;

	public DencityMapColorSchemeEnum getColorScheme() {
		return colorScheme;
	}
	public void setColorScheme(DencityMapColorSchemeEnum colorScheme) {
		this.colorScheme = colorScheme;
	}

	public double getCriticalDensity() {
		return criticalDensity;
	}
	public void setCriticalDensity(double criticalDensity) {
		this.criticalDensity = criticalDensity;
	}

	public String getCustomColor() {
		return customColor;
	}
	public void setCustomColor(String customColor) {
		this.customColor = customColor;
	}

	public boolean isEnableAttenuation() {
		return enableAttenuation;
	}
	public void setEnableAttenuation(boolean enableAttenuation) {
		this.enableAttenuation = enableAttenuation;
	}

	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
	}

	public double getTransparency() {
		return transparency;
	}
	public void setTransparency(double transparency) {
		this.transparency = transparency;
	}

	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
	}
}
