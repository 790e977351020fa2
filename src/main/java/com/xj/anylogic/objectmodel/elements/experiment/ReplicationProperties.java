/*
 * Holds the replication settings an optimization keeps: whether replication is used, whether the
 * count per iteration is fixed, the minimum, maximum and per-iteration counts, a confidence level
 * and an error percent.
 */
package com.xj.anylogic.objectmodel.elements.experiment;

public class ReplicationProperties {
	private ReplicationConfidenceLevelEnum confidenceLevel = ReplicationConfidenceLevelEnum.LEVEL_95;
	/**
	 * Boxed types let any of these be set to null. The setters do not keep the minimum at or below
	 * the maximum, so the 3 and 10 hold only as defaults.
	 */
	private Double errorPercent = 0.5;
	private Boolean fixedReplicationsNumber = Boolean.TRUE;
	private Integer maximumReplication = 10;
	private Integer minimumReplication = 3;
	private Integer replicationPerIteration = 3;
	/**
	 * Starts FALSE, so by default the counts above are kept but replication is not used.
	 */
	private Boolean useReplication = Boolean.FALSE;

	public ReplicationConfidenceLevelEnum getConfidenceLevel() {
		return confidenceLevel;
	}
	public void setConfidenceLevel(ReplicationConfidenceLevelEnum confidenceLevel) {
		this.confidenceLevel = confidenceLevel;
	}

	public Double getErrorPercent() {
		return errorPercent;
	}
	public void setErrorPercent(Double errorPercent) {
		this.errorPercent = errorPercent;
	}

	public Boolean getFixedReplicationsNumber() {
		return fixedReplicationsNumber;
	}
	public void setFixedReplicationsNumber(Boolean fixedReplicationsNumber) {
		this.fixedReplicationsNumber = fixedReplicationsNumber;
	}

	public Integer getMaximumReplication() {
		return maximumReplication;
	}
	public void setMaximumReplication(Integer maximumReplication) {
		this.maximumReplication = maximumReplication;
	}

	public Integer getMinimumReplication() {
		return minimumReplication;
	}
	public void setMinimumReplication(Integer minimumReplication) {
		this.minimumReplication = minimumReplication;
	}

	public Integer getReplicationPerIteration() {
		return replicationPerIteration;
	}
	public void setReplicationPerIteration(Integer replicationPerIteration) {
		this.replicationPerIteration = replicationPerIteration;
	}

	public Boolean getUseReplication() {
		return useReplication;
	}
	public void setUseReplication(Boolean useReplication) {
		this.useReplication = useReplication;
	}
}
