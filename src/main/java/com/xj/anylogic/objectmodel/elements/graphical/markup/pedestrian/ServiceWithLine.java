/*
 * Line-based service settings layered on Services: service type, group handling, waiting options
 * and queue colors. Every field gets a default at its declaration. Each setter stores its argument
 * unchecked, so the enum and Integer fields can become null. This bidirectional flag is separate
 * from the one in ServiceLine.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

public class ServiceWithLine extends Services {
	private boolean bidirectional;
	private ServiceGroupBehaviorEnum groupBehavior = ServiceGroupBehaviorEnum.INDIVIDUAL;
	private ServiceGroupBehaviorModeEnum groupBehaviorMode = ServiceGroupBehaviorModeEnum.ALL_MEMBERS;
	/**
	 * The hex literal fits in an int and boxes to a negative Integer because its top bit is set.
	 * Compare colors by equality, not by sign.
	 */
	private Integer queueColor = 0xFF000000;
	private Integer reverseQueueColor = 0xFF000000;
	private ServiceWithLineTypeEnum serviceType = ServiceWithLineTypeEnum.LINEAR;
	private boolean waitForExit;
	/**
	 * Stored independently of the waiting area that Services finds among its children; nothing
	 * here links the two.
	 */
	private boolean waitingAreaEnabled;

	public boolean isBidirectional() {
		return bidirectional;
	}
	public void setBidirectional(boolean bidirectional) {
		this.bidirectional = bidirectional;
	}

	public ServiceGroupBehaviorEnum getGroupBehavior() {
		return groupBehavior;
	}
	public void setGroupBehavior(ServiceGroupBehaviorEnum groupBehavior) {
		this.groupBehavior = groupBehavior;
	}

	public ServiceGroupBehaviorModeEnum getGroupBehaviorMode() {
		return groupBehaviorMode;
	}
	public void setGroupBehaviorMode(ServiceGroupBehaviorModeEnum groupBehaviorMode) {
		this.groupBehaviorMode = groupBehaviorMode;
	}

	public Integer getQueueColor() {
		return queueColor;
	}
	public void setQueueColor(Integer queueColor) {
		this.queueColor = queueColor;
	}

	public Integer getReverseQueueColor() {
		return reverseQueueColor;
	}
	public void setReverseQueueColor(Integer reverseQueueColor) {
		this.reverseQueueColor = reverseQueueColor;
	}

	public ServiceWithLineTypeEnum getServiceType() {
		return serviceType;
	}
	public void setServiceType(ServiceWithLineTypeEnum serviceType) {
		this.serviceType = serviceType;
	}

	public boolean isWaitForExit() {
		return waitForExit;
	}
	public void setWaitForExit(boolean waitForExit) {
		this.waitForExit = waitForExit;
	}

	public boolean isWaitingAreaEnabled() {
		return waitingAreaEnabled;
	}
	public void setWaitingAreaEnabled(boolean waitingAreaEnabled) {
		this.waitingAreaEnabled = waitingAreaEnabled;
	}
}
