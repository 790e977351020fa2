/*
 * Abstract base for experiments, holding the settings they share: the ActiveObjectClass it refers
 * to, code texts for the stages of a run, seeding, the ordering of simultaneous events, snapshot
 * loading, JVM settings and a frame. Presentation and model-time settings live in two separate
 * objects. The constructors of CompareRunsExperiment and OptimizationExperiment install these
 * through the setters, and until that happens both getters return null. Every field is a plain
 * property with no checks, so any value, null included, is stored as given.
 */
package com.xj.anylogic.objectmodel.elements.experiment;

import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Frame;
import com.xj.anylogic.util.CodeField;

public abstract class Experiment extends AbstractContainerElement {
	/**
	 * Starts empty rather than null. The other text fields stay null until they are set.
	 */
	private String importText = "";
	/**
	 * ParameterValuesStore reads this class's parameters when a value is requested by an id it has
	 * not stored yet. While this is null, such lookups return null.
	 */
	private ActiveObjectClass activeObjectClass;
	@CodeField
	private String afterSimulationRunCode;
	@CodeField
	private String beforeEachExperimentRunCode;
	@CodeField
	private String beforeSimulationRunCode;
	private String commandLineArguments;
	@CodeField
	private String customGeneratorCode;
	private Frame frame;
	@CodeField
	private String initialSetupCode;
	/**
	 * Stored beside snapshotFile, but each is set on its own; nothing here ties one to the other.
	 */
	private boolean loadRootFromSnapshot;
	private int maximumMemory;
	/**
	 * Defaults to randomSeed. seedValue starts at 0 and is kept whatever this type is.
	 */
	private RandomNumberGenerationType randomNumberGenerationType = RandomNumberGenerationType.randomSeed;
	private long seedValue;
	/**
	 * Defaults to fifo, the first of the three orderings.
	 */
	private SelectionModeForSimultaneousEventsEnum selectionModeForSimultaneousEvents = SelectionModeForSimultaneousEventsEnum.fifo;
	private String snapshotFile;
	private String vmArgs;
	private ExperimentPresentationProperties presentationProperties;
	/**
	 * Null until set. OptimizationExperiment casts this getter's result to its own subclass, so
	 * that subclass must stay installed there.
	 */
	private ExperimentModelTimeProperties modelTimeProperties;

	public String getImportText() {
		return importText;
	}
	public void setImportText(String importText) {
		this.importText = importText;
	}

	public ActiveObjectClass getActiveObjectClass() {
		return activeObjectClass;
	}
	public void setActiveObjectClass(ActiveObjectClass activeObjectClass) {
		this.activeObjectClass = activeObjectClass;
	}

	public String getAfterSimulationRunCode() {
		return afterSimulationRunCode;
	}
	public void setAfterSimulationRunCode(String afterSimulationRunCode) {
		this.afterSimulationRunCode = afterSimulationRunCode;
	}

	public String getBeforeEachExperimentRunCode() {
		return beforeEachExperimentRunCode;
	}
	public void setBeforeEachExperimentRunCode(String beforeEachExperimentRunCode) {
		this.beforeEachExperimentRunCode = beforeEachExperimentRunCode;
	}

	public String getBeforeSimulationRunCode() {
		return beforeSimulationRunCode;
	}
	public void setBeforeSimulationRunCode(String beforeSimulationRunCode) {
		this.beforeSimulationRunCode = beforeSimulationRunCode;
	}

	public String getCommandLineArguments() {
		return commandLineArguments;
	}
	public void setCommandLineArguments(String commandLineArguments) {
		this.commandLineArguments = commandLineArguments;
	}

	public String getCustomGeneratorCode() {
		return customGeneratorCode;
	}
	public void setCustomGeneratorCode(String customGeneratorCode) {
		this.customGeneratorCode = customGeneratorCode;
	}

	public Frame getFrame() {
		return frame;
	}
	public void setFrame(Frame frame) {
		this.frame = frame;
	}

	public String getInitialSetupCode() {
		return initialSetupCode;
	}
	public void setInitialSetupCode(String initialSetupCode) {
		this.initialSetupCode = initialSetupCode;
	}

	public boolean getLoadRootFromSnapshot() {
		return loadRootFromSnapshot;
	}
	public void setLoadRootFromSnapshot(boolean loadRootFromSnapshot) {
		this.loadRootFromSnapshot = loadRootFromSnapshot;
	}

	public int getMaximumMemory() {
		return maximumMemory;
	}
	public void setMaximumMemory(int maximumMemory) {
		this.maximumMemory = maximumMemory;
	}

	public RandomNumberGenerationType getRandomNumberGenerationType() {
		return randomNumberGenerationType;
	}
	public void setRandomNumberGenerationType(RandomNumberGenerationType randomNumberGenerationType) {
		this.randomNumberGenerationType = randomNumberGenerationType;
	}

	public long getSeedValue() {
		return seedValue;
	}
	public void setSeedValue(long seedValue) {
		this.seedValue = seedValue;
	}

	public SelectionModeForSimultaneousEventsEnum getSelectionModeForSimultaneousEvents() {
		return selectionModeForSimultaneousEvents;
	}
	public void setSelectionModeForSimultaneousEvents(SelectionModeForSimultaneousEventsEnum selectionModeForSimultaneousEvents) {
		this.selectionModeForSimultaneousEvents = selectionModeForSimultaneousEvents;
	}

	public String getSnapshotFile() {
		return snapshotFile;
	}
	public void setSnapshotFile(String snapshotFile) {
		this.snapshotFile = snapshotFile;
	}

	public String getVmArgs() {
		return vmArgs;
	}
	public void setVmArgs(String vmArgs) {
		this.vmArgs = vmArgs;
	}

	public ExperimentPresentationProperties getPresentationProperties() {
		return presentationProperties;
	}
	public void setPresentationProperties(ExperimentPresentationProperties presentationProperties) {
		this.presentationProperties = presentationProperties;
	}

	public ExperimentModelTimeProperties getModelTimeProperties() {
		return modelTimeProperties;
	}
	public void setModelTimeProperties(ExperimentModelTimeProperties modelTimeProperties) {
		this.modelTimeProperties = modelTimeProperties;
	}
}
