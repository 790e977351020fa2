/*
 * Two numerical methods for algebraic equations, as plain constants without fields.
 */
package com.xj.anylogic.objectmodel.elements.experiment;

public enum AlgebraicEquationsNumericalMethodEnum {
	NEWTON, MODIFIED_NEWTON;
}
