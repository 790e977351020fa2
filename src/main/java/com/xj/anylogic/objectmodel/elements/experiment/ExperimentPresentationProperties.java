package com.xj.anylogic.objectmodel.elements.experiment;

import com.xj.anylogic.objectmodel.elements.experiment.simulation.CPURatioEnum;

public class ExperimentPresentationProperties {
	private CPURatioEnum cpuRatio;
	private Boolean enableAdaptiveFrameManagement;
	private Boolean enableAntiAliasing;
	private Boolean enableEnhancedModelElementsAnimation;
	private Boolean enablePanning;
	private Boolean enableZoom;
	private Float framesPerSecond;
	private String title;
	private String UIPropertyValue;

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

	public String getUIPropertyValue() {
		return UIPropertyValue;
	}
	public void setUIPropertyValue(String UIPropertyValue) {
		this.UIPropertyValue = UIPropertyValue;
	}
}
