/*
 * Holds the settings of a custom experiment as plain properties: two code texts, import text,
 * command-line arguments, a memory limit and VM arguments. It extends the common model element
 * base, not Experiment, so it has none of Experiment's seeding, timing or presentation settings.
 */
package com.xj.anylogic.objectmodel.elements.experiment;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.util.CodeField;

public class CustomExperiment extends AbstractModelElement {
	@CodeField
	private String additionalCode;
	@CodeField
	private String code;
	private String commandLineArguments;
	private String importText;
	private int maximumMemory;
	private String vmArgs;

	public String getAdditionalCode() {
		return additionalCode;
	}
	public void setAdditionalCode(String additionalCode) {
		this.additionalCode = additionalCode;
	}

	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}

	public String getCommandLineArguments() {
		return commandLineArguments;
	}
	public void setCommandLineArguments(String commandLineArguments) {
		this.commandLineArguments = commandLineArguments;
	}

	public String getImportText() {
		return importText;
	}
	public void setImportText(String importText) {
		this.importText = importText;
	}

	public int getMaximumMemory() {
		return maximumMemory;
	}
	public void setMaximumMemory(int maximumMemory) {
		this.maximumMemory = maximumMemory;
	}

	public String getVmArgs() {
		return vmArgs;
	}
	public void setVmArgs(String vmArgs) {
		this.vmArgs = vmArgs;
	}
}
