/*
 * Five confidence levels; ReplicationProperties starts at LEVEL_95.
 */
package com.xj.anylogic.objectmodel.elements.experiment;

public enum ReplicationConfidenceLevelEnum {
	LEVEL_80, LEVEL_90, LEVEL_95, LEVEL_98, LEVEL_99;
}
