/*
 * Group service modes: ALL_MEMBERS, ServiceWithLine's default, or LEADER_ONLY.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

public enum ServiceGroupBehaviorModeEnum {
	ALL_MEMBERS, LEADER_ONLY;
}
