/*
 * Whether a custom distribution is continuous or discrete, continuous by default.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public enum CustomDistributionTypeEnum {
	CONTINUOUS, DISCRETE;
}
