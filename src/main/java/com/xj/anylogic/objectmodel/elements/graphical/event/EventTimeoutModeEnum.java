/*
 * Three timing modes, with occuresOnce as the Event default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.event;

public enum EventTimeoutModeEnum {
	cyclic, occuresOnce, userControls;
}
