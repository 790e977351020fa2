/*
 * Adds one expression for confidence computation to the shared replication settings, and stores it
 * as unparsed text.
 */
package com.xj.anylogic.objectmodel.elements.experiment.paramvariation;

import com.xj.anylogic.objectmodel.elements.experiment.ReplicationProperties;

public class ParamVariationReplicationProperties extends ReplicationProperties {
	/**
	 * Null until set, and no checks are made on the text.
	 */
	private String expressionForConfidenceComputation;

	public String getExpressionForConfidenceComputation() {
		return expressionForConfidenceComputation;
	}
	public void setExpressionForConfidenceComputation(String expressionForConfidenceComputation) {
		this.expressionForConfidenceComputation = expressionForConfidenceComputation;
	}
}
