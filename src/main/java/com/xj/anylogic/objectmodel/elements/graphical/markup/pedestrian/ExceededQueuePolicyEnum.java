/*
 * Choices for an exceeded queue: WAIT, QueueLine's default, or LEAVE.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

public enum ExceededQueuePolicyEnum {
	WAIT, LEAVE;
}
