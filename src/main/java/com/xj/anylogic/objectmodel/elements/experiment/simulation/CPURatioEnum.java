/*
 * Three CPU ratio levels, running from LOW through NORMAL to HIGH.
 */
package com.xj.anylogic.objectmodel.elements.experiment.simulation;

public enum CPURatioEnum {
	LOW, NORMAL, HIGH;
}
