/*
 * Kinds of model problem an Indicator reports; here only MISSING_LINK.
 */
package com.xj.anylogic.objectmodel.support.indication;

public enum IndicatorReasonEnum {
	MISSING_LINK;
}
