/*
 * Fixed set of four product edition constants.
 */
package com.xj.anylogic.serialization;

public enum Product{
	Advanced,
	Professional,
	Developer,
	University
}
