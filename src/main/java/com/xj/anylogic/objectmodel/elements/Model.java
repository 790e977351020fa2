package com.xj.anylogic.objectmodel.elements;

import com.xj.anylogic.objectmodel.elements.experiment.AlgebraicEquationsNumericalMethodEnum;
import com.xj.anylogic.objectmodel.elements.experiment.DiffEquationsNumericalMethodEnum;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.MixedEquationsNumericalMethodEnum;
import com.xj.anylogic.objectmodel.elements.experiment.ModelTimeUnitEnum;
import java.util.Collection;

public class Model extends AbstractModelElement {
	private Collection<ActiveObjectClass> activeObjectClasses;
	private Collection<Experiment> experiments;
	private Collection<JavaClass> javaClasses;
	private String javaPackageName;
	private String modelFolder;
	private Collection optionsLists;
	private double absoluteAccuracy;
	private AlgebraicEquationsNumericalMethodEnum algebraicEquationsNumericalMethod;
	private DiffEquationsNumericalMethodEnum diffEquationsNumericalMethod;
	private String engineVersion;
	private double fixedTimeStep;
	private MixedEquationsNumericalMethodEnum mixedEquationsNumericalMethod;
	private ModelTimeUnitEnum modelTimeUnit;
	private double relativeAccuracy;
	private SystemOfMeasurementEnum systemOfMeasurement;
	private double timeAccuracy;
	private String fileName;

	public Collection<ActiveObjectClass> getActiveObjectClasses() {
		return activeObjectClasses;
	}
	public void setActiveObjectClasses(Collection<ActiveObjectClass> activeObjectClasses) {
		this.activeObjectClasses = activeObjectClasses;
	}

	public Collection<Experiment> getExperiments() {
		return experiments;
	}
	public void setExperiments(Collection<Experiment> experiments) {
		this.experiments = experiments;
	}

	public Collection<JavaClass> getJavaClasses() {
		return javaClasses;
	}
	public void setJavaClasses(Collection<JavaClass> javaClasses) {
		this.javaClasses = javaClasses;
	}

	public String getJavaPackageName() {
		return javaPackageName;
	}
	public void setJavaPackageName(String javaPackageName) {
		this.javaPackageName = javaPackageName;
	}

	public String getModelFolder() {
		return modelFolder;
	}
	public void setModelFolder(String modelFolder) {
		this.modelFolder = modelFolder;
	}

	public Collection getOptionsLists() {
		return optionsLists;
	}
	public void setOptionsLists(Collection optionsLists) {
		this.optionsLists = optionsLists;
	}

	public double getAbsoluteAccuracy() {
		return absoluteAccuracy;
	}
	public void setAbsoluteAccuracy(double absoluteAccuracy) {
		this.absoluteAccuracy = absoluteAccuracy;
	}

	public AlgebraicEquationsNumericalMethodEnum getAlgebraicEquationsNumericalMethod() {
		return algebraicEquationsNumericalMethod;
	}
	public void setAlgebraicEquationsNumericalMethod(AlgebraicEquationsNumericalMethodEnum algebraicEquationsNumericalMethod) {
		this.algebraicEquationsNumericalMethod = algebraicEquationsNumericalMethod;
	}

	public DiffEquationsNumericalMethodEnum getDiffEquationsNumericalMethod() {
		return diffEquationsNumericalMethod;
	}
	public void setDiffEquationsNumericalMethod(DiffEquationsNumericalMethodEnum diffEquationsNumericalMethod) {
		this.diffEquationsNumericalMethod = diffEquationsNumericalMethod;
	}

	public String getEngineVersion() {
		return engineVersion;
	}
	public void setEngineVersion(String engineVersion) {
		this.engineVersion = engineVersion;
	}

	public double getFixedTimeStep() {
		return fixedTimeStep;
	}
	public void setFixedTimeStep(double fixedTimeStep) {
		this.fixedTimeStep = fixedTimeStep;
	}

	public MixedEquationsNumericalMethodEnum getMixedEquationsNumericalMethod() {
		return mixedEquationsNumericalMethod;
	}
	public void setMixedEquationsNumericalMethod(MixedEquationsNumericalMethodEnum mixedEquationsNumericalMethod) {
		this.mixedEquationsNumericalMethod = mixedEquationsNumericalMethod;
	}

	public ModelTimeUnitEnum getModelTimeUnit() {
		return modelTimeUnit;
	}
	public void setModelTimeUnit(ModelTimeUnitEnum modelTimeUnit) {
		this.modelTimeUnit = modelTimeUnit;
	}

	public double getRelativeAccuracy() {
		return relativeAccuracy;
	}
	public void setRelativeAccuracy(double relativeAccuracy) {
		this.relativeAccuracy = relativeAccuracy;
	}

	public SystemOfMeasurementEnum getSystemOfMeasurement() {
		return systemOfMeasurement;
	}
	public void setSystemOfMeasurement(SystemOfMeasurementEnum systemOfMeasurement) {
		this.systemOfMeasurement = systemOfMeasurement;
	}

	public double getTimeAccuracy() {
		return timeAccuracy;
	}
	public void setTimeAccuracy(double timeAccuracy) {
		this.timeAccuracy = timeAccuracy;
	}

	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
