/*
 * Three methods for differential equations as plain constants, in ordinal order EULER, RK4, RK45.
 */
package com.xj.anylogic.objectmodel.elements.experiment;

public enum DiffEquationsNumericalMethodEnum {
	EULER, RK4, RK45;
}
