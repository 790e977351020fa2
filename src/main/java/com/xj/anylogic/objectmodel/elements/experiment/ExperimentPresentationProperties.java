/*
 * Holds the display settings of an experiment: a CPU ratio, toggles for adaptive frame management,
 * anti-aliasing, enhanced animation, panning and zoom, a frame rate, a title and a map of named
 * boolean UI flags. The toggles start at TRUE and the frame rate at 20. Because these use boxed
 * Boolean and Float, a setter can also store null.
 */
package com.xj.anylogic.objectmodel.elements.experiment;

import com.xj.anylogic.objectmodel.elements.experiment.simulation.CPURatioEnum;
import java.util.LinkedHashMap;
import java.util.Map;

public class ExperimentPresentationProperties {
	private CPURatioEnum cpuRatio = CPURatioEnum.NORMAL;
	/**
	 * After a setter stores null, unboxing the getter's result into a boolean throws
	 * NullPointerException.
	 */
	private Boolean enableAdaptiveFrameManagement = Boolean.TRUE;
	private Boolean enableAntiAliasing = Boolean.TRUE;
	private Boolean enableEnhancedModelElementsAnimation = Boolean.TRUE;
	private Boolean enablePanning = Boolean.TRUE;
	private Boolean enableZoom = Boolean.TRUE;
	private Float framesPerSecond = 20f;
	private String title;
	/**
	 * LinkedHashMap keeps first-insertion order. Putting a name again changes its value without
	 * moving it.
	 */
	private final Map<String, Boolean> uiProperties = new LinkedHashMap<String, Boolean>();

	/**
	 * The toolbar flag is present from the start, as a file always carries it (also as the
	 * ToolbarCustomizableAtRuntime attribute).
	 */
	public ExperimentPresentationProperties() {
		// Stored as false, so getUIProperties lists this flag first, even before any set call.
		uiProperties.put("Toolbar Customizable at Run-time", false);
	}

	public CPURatioEnum getCpuRatio() {
		return cpuRatio;
	}
	public void setCpuRatio(CPURatioEnum cpuRatio) {
		this.cpuRatio = cpuRatio;
	}

	public Boolean getEnableAdaptiveFrameManagement() {
		return enableAdaptiveFrameManagement;
	}
	public void setEnableAdaptiveFrameManagement(Boolean enableAdaptiveFrameManagement) {
		this.enableAdaptiveFrameManagement = enableAdaptiveFrameManagement;
	}

	public Boolean getEnableAntiAliasing() {
		return enableAntiAliasing;
	}
	public void setEnableAntiAliasing(Boolean enableAntiAliasing) {
		this.enableAntiAliasing = enableAntiAliasing;
	}

	public Boolean getEnableEnhancedModelElementsAnimation() {
		return enableEnhancedModelElementsAnimation;
	}
	public void setEnableEnhancedModelElementsAnimation(Boolean enableEnhancedModelElementsAnimation) {
		this.enableEnhancedModelElementsAnimation = enableEnhancedModelElementsAnimation;
	}

	public Boolean getEnablePanning() {
		return enablePanning;
	}
	public void setEnablePanning(Boolean enablePanning) {
		this.enablePanning = enablePanning;
	}

	public Boolean getEnableZoom() {
		return enableZoom;
	}
	public void setEnableZoom(Boolean enableZoom) {
		this.enableZoom = enableZoom;
	}

	public Float getFramesPerSecond() {
		return framesPerSecond;
	}
	public void setFramesPerSecond(Float framesPerSecond) {
		this.framesPerSecond = framesPerSecond;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * A flag of the runtime window, such as "Toolbar Customizable at Run-time"; an unset one is
	 * false.
	 */
	public boolean getUIPropertyValue(String name) {
		// Comparing with Boolean.TRUE treats both a missing name and a stored false as false; an
		// unknown name yields false rather than an exception.
		return Boolean.TRUE.equals(uiProperties.get(name));
	}
	public void setUIPropertyValue(String name, boolean value) {
		uiProperties.put(name, value);
	}

	/**
	 * The flags set so far, by name, in the order they were first set.
	 */
	public Map<String, Boolean> getUIProperties() {
		// Returns the live map, not a copy, so changes made through it show up in
		// getUIPropertyValue.
		return uiProperties;
	}
}
