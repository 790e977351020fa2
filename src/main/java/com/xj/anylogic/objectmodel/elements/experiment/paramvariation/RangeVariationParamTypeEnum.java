/*
 * Kinds of range variation, of which RANGE is the only one and the default.
 */
package com.xj.anylogic.objectmodel.elements.experiment.paramvariation;

public enum RangeVariationParamTypeEnum {
	RANGE;
}
