/*
 * Queue-choice settings shared by pedestrian service units; ServiceLine, ServicePoint and Services
 * extend this class. The policy defaults to SHORTEST_QUEUE and sits beside an override flag and
 * two free-text choices. The class stores all four as given and never checks that they agree.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;

public abstract class AbstractServiceUnit extends AbstractMarkup {
	/**
	 * Held as a String and not parsed here. Setting another policy does not clear it, so it stays
	 * even when the policy is not MANUAL.
	 */
	private String manualQueueChoice;
	private boolean overrideQueueChoicePolicy;
	private ServiceQueueChoicePolicyEnum queueChoicePolicy = ServiceQueueChoicePolicyEnum.SHORTEST_QUEUE;
	private String queuePriorityChoice;

	public String getManualQueueChoice() {
		return manualQueueChoice;
	}
	public void setManualQueueChoice(String manualQueueChoice) {
		this.manualQueueChoice = manualQueueChoice;
	}

	public boolean isOverrideQueueChoicePolicy() {
		return overrideQueueChoicePolicy;
	}
	public void setOverrideQueueChoicePolicy(boolean overrideQueueChoicePolicy) {
		this.overrideQueueChoicePolicy = overrideQueueChoicePolicy;
	}

	public ServiceQueueChoicePolicyEnum getQueueChoicePolicy() {
		return queueChoicePolicy;
	}
	public void setQueueChoicePolicy(ServiceQueueChoicePolicyEnum queueChoicePolicy) {
		this.queueChoicePolicy = queueChoicePolicy;
	}

	public String getQueuePriorityChoice() {
		return queuePriorityChoice;
	}
	public void setQueuePriorityChoice(String queuePriorityChoice) {
		this.queuePriorityChoice = queuePriorityChoice;
	}
}
