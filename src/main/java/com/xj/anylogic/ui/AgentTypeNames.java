package com.xj.anylogic.ui;

/**
 * Name parts of agent types created by model conversions.
 */
public class AgentTypeNames {
	/**
	 * Prefix of the agent types made from the extra environments of a 6.x agent type; the
	 * environment's name follows after an underscore.
	 */
	public static final String environmentPrefix = "Environment";
}
