/*
 * Two combined numerical methods as plain constants, with RK45_NEWTON first in ordinal order.
 */
package com.xj.anylogic.objectmodel.elements.experiment;

public enum MixedEquationsNumericalMethodEnum {
	RK45_NEWTON, EULER_NEWTON;
}
