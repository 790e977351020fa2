/*
 * Queue choice policies; SHORTEST_QUEUE is AbstractServiceUnit's default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

public enum ServiceQueueChoicePolicyEnum {
	SHORTEST_QUEUE, QUEUE_PRIORITY, MANUAL;
}
