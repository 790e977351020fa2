/*
 * The same three comparisons as the constraint kinds, as a separate type for requirements.
 */
package com.xj.anylogic.objectmodel.elements.experiment.optimization;

public enum RequirementTypeEnum {
	EQUALS, LESS_OR_EQUAL, MORE_OR_EQUAL;
}
