/*
 * Keeps the contents of one model in a list per kind of element, filled through addModelElement,
 * which routes each element by its runtime type and links it to this model as parent. The find
 * methods scan those lists linearly by id or name. Required libraries and class path entries go in
 * through their own add methods, which set no parent. Getters hand out the live lists, so elements
 * added through them skip the parent link. The enum settings start from the defaults given below;
 * the numeric and text settings stay zero or null until set.
 */
package com.xj.anylogic.objectmodel.elements;

import com.xj.anylogic.objectmodel.elements.experiment.AlgebraicEquationsNumericalMethodEnum;
import com.xj.anylogic.objectmodel.elements.experiment.DiffEquationsNumericalMethodEnum;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.MixedEquationsNumericalMethodEnum;
import com.xj.anylogic.objectmodel.elements.experiment.ModelTimeUnitEnum;
import com.xj.anylogic.objectmodel.elements.dimension.Dimension;
import com.xj.anylogic.objectmodel.elements.experiment.CustomExperiment;
import com.xj.anylogic.objectmodel.elements.library.Library;
import com.xj.anylogic.objectmodel.elements.options.OptionsList;
import com.xj.anylogic.objectmodel.elements.references.LibraryReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A whole model: its agent types, experiments, Java classes, dimensions, option lists, the
 * libraries it defines or needs, its class path and its numeric settings.
 */
public class Model extends AbstractModelElement {
	private final List<ActiveObjectClass> activeObjectClasses = new ArrayList<ActiveObjectClass>();
	private final List<Experiment> experiments = new ArrayList<Experiment>();
	private final List<CustomExperiment> customExperiments = new ArrayList<CustomExperiment>();
	private final List<JavaClass> javaClasses = new ArrayList<JavaClass>();
	private final List<Dimension> dimensions = new ArrayList<Dimension>();
	private final List<OptionsList> optionsLists = new ArrayList<OptionsList>();
	private final List<Library> libraries = new ArrayList<Library>();
	private final List<LibraryReference> requiredLibraries = new ArrayList<LibraryReference>();
	private final List<ClassPathEntry> jarReferences = new ArrayList<ClassPathEntry>();

	/**
	 * Sorts the element into the list of its kind and makes the model its parent.
	 */
	public void addModelElement(AbstractModelElement element) {
		// The first matching check wins, so an element whose class passes more than one of these
		// tests goes only into the earliest list. A null element passes none and fails with a
		// NullPointerException on getClass in the final branch, not with the
		// IllegalArgumentException.
		if (element instanceof ActiveObjectClass)
			activeObjectClasses.add((ActiveObjectClass) element);
		else if (element instanceof Experiment)
			experiments.add((Experiment) element);
		else if (element instanceof CustomExperiment)
			customExperiments.add((CustomExperiment) element);
		else if (element instanceof JavaClass)
			javaClasses.add((JavaClass) element);
		else if (element instanceof Dimension)
			dimensions.add((Dimension) element);
		else if (element instanceof OptionsList)
			optionsLists.add((OptionsList) element);
		else if (element instanceof Library)
			libraries.add((Library) element);
		else
			throw new IllegalArgumentException("A model can't hold " + element.getClass().getSimpleName());
		// Runs only after the element has been accepted into a list, so a rejected element keeps
		// whatever parent it had.
		element.setParent(this);
	}

	/**
	 * Appends without checking for an equal reference already present, and sets no parent.
	 */
	public void addRequiredLibrary(LibraryReference reference) {
		requiredLibraries.add(reference);
	}

	/**
	 * Keeps insertion order and duplicates; the order of this list is the order entries were
	 * added.
	 */
	public void addJarReference(ClassPathEntry entry) {
		jarReferences.add(entry);
	}

	/**
	 * The agent type with the given id, or null.
	 */
	public ActiveObjectClass findActiveObject(long id) {
		// Returns the first match in insertion order, so if two agent types share an id, the one
		// added earlier hides the other.
		for (ActiveObjectClass aoc : activeObjectClasses)
			if (aoc.getId() == id)
				return aoc;
		return null;
	}

	/**
	 * The agent type with the given name, or null.
	 */
	public ActiveObjectClass findActiveObject(String name) {
		// Agent types with a null name are skipped; looking up a null name therefore returns null,
		// since equals(null) is false.
		for (ActiveObjectClass aoc : activeObjectClasses)
			if (aoc.getName() != null && aoc.getName().equals(name))
				return aoc;
		return null;
	}

	/**
	 * Searches only the Java classes held directly by this model, by id, first match winning.
	 */
	public JavaClass findJavaClass(long id) {
		for (JavaClass javaClass : javaClasses)
			if (javaClass.getId() == id)
				return javaClass;
		return null;
	}

	/**
	 * Same scan by name: classes with a null name never match, and a null argument returns null.
	 */
	public JavaClass findJavaClass(String name) {
		for (JavaClass javaClass : javaClasses)
			if (javaClass.getName() != null && javaClass.getName().equals(name))
				return javaClass;
		return null;
	}

	/**
	 * Adding to this list directly skips the parent link that addModelElement sets.
	 */
	public List<ActiveObjectClass> getActiveObjectClasses() {
		return activeObjectClasses;
	}

	public List<Experiment> getExperiments() {
		return experiments;
	}

	public List<CustomExperiment> getCustomExperiments() {
		return customExperiments;
	}

	public List<JavaClass> getJavaClasses() {
		return javaClasses;
	}

	public List<Dimension> getDimensions() {
		return dimensions;
	}

	public List<OptionsList> getOptionsLists() {
		return optionsLists;
	}

	public List<Library> getLibraries() {
		return libraries;
	}

	public List<LibraryReference> getRequiredLibraries() {
		return requiredLibraries;
	}

	public List<ClassPathEntry> getJarReferences() {
		return jarReferences;
	}
	private String javaPackageName;
	private String modelFolder;
	/**
	 * Absolute, relative and time accuracy and the fixed time step read 0.0 until a setter runs.
	 */
	private double absoluteAccuracy;
	/**
	 * Defaults: Newton for algebraic, Euler for differential and RK45 with Newton for mixed
	 * equations, seconds as time unit, metric measurement.
	 */
	private AlgebraicEquationsNumericalMethodEnum algebraicEquationsNumericalMethod = AlgebraicEquationsNumericalMethodEnum.NEWTON;
	private DiffEquationsNumericalMethodEnum diffEquationsNumericalMethod = DiffEquationsNumericalMethodEnum.EULER;
	private String engineVersion;
	private double fixedTimeStep;
	private MixedEquationsNumericalMethodEnum mixedEquationsNumericalMethod = MixedEquationsNumericalMethodEnum.RK45_NEWTON;
	private ModelTimeUnitEnum modelTimeUnit = ModelTimeUnitEnum.SECOND;
	private double relativeAccuracy;
	private SystemOfMeasurementEnum systemOfMeasurement = SystemOfMeasurementEnum.METRIC;
	private double timeAccuracy;
	private String fileName;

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
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
