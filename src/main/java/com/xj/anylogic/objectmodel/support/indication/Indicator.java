package com.xj.anylogic.objectmodel.support.indication;

import com.xj.anylogic.objectmodel.support.indication.suggesion.ISuggestion;

import java.util.List;

/**
 * A problem found in a model, with the fixes suggested for it.
 */
public class Indicator {
	private final IndicatorReasonEnum reason;
	private final List<ISuggestion> sugessions;

	public Indicator(IndicatorReasonEnum reason, List<ISuggestion> sugessions) {
		this.reason = reason;
		this.sugessions = sugessions;
	}

	public IndicatorReasonEnum getReason() {
		return reason;
	}

	public List<ISuggestion> getSugessions() {
		return sugessions;
	}
}
