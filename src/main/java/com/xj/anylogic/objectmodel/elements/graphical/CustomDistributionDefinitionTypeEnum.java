/*
 * The three ways a custom distribution can be defined, with TABLE the default.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public enum CustomDistributionDefinitionTypeEnum {
	TABLE, OPTIONS, SAMPLE;
}
