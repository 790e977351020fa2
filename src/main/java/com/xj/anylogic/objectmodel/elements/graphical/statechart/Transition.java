/*
 * A statechart transition: a connection with a source, a target and polyline bend points, plus
 * action and guard strings and the settings for its trigger. Each kind in TriggerEnum has its own
 * fields here. Timeout, rate and condition each have one, and message has messageType, filterType
 * and the two filter expressions. Setting trigger clears none of the others, so values for every
 * kind are kept side by side and a reader must pick them by trigger.
 */
package com.xj.anylogic.objectmodel.elements.graphical.statechart;

import com.xj.anylogic.objectmodel.elements.graphical.IPolylineModel;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import com.xj.anylogic.util.CodeField;
import org.eclipse.draw2d.geometry.PointList;

public class Transition extends AbstractStateChartElement implements IConnection, IPolylineModel {
	@CodeField
	private String action;
	@CodeField
	private String condition;
	/**
	 * Starts false and is stored independently of trigger and guard.
	 */
	private boolean defaultTransition;
	/**
	 * A plain String without CodeField, like messageType and satisfiesExpression, while guard,
	 * condition, rate and timeout carry the annotation.
	 */
	private String equalsExpression;
	/**
	 * Starts null, unlike trigger, so a message transition read before setFilterType has no filter
	 * type.
	 */
	private MessageFilterTypeEnum filterType;
	@CodeField
	private String guard;
	private String messageType;
	@CodeField
	private String rate;
	private String satisfiesExpression;
	@CodeField
	private String timeout;
	/**
	 * Starts as timeout, so a new Transition reports that trigger until setTrigger is called.
	 */
	private TriggerEnum trigger = TriggerEnum.timeout;
	private IConnectable source;
	private IConnectable target;
	private PointList pointList = new PointList();

	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}

	public String getCondition() {
		return condition;
	}
	public void setCondition(String condition) {
		this.condition = condition;
	}

	public boolean isDefaultTransition() {
		return defaultTransition;
	}
	public void setDefaultTransition(boolean defaultTransition) {
		this.defaultTransition = defaultTransition;
	}

	public String getEqualsExpression() {
		return equalsExpression;
	}
	public void setEqualsExpression(String equalsExpression) {
		this.equalsExpression = equalsExpression;
	}

	public MessageFilterTypeEnum getFilterType() {
		return filterType;
	}
	public void setFilterType(MessageFilterTypeEnum filterType) {
		this.filterType = filterType;
	}

	public String getGuard() {
		return guard;
	}
	public void setGuard(String guard) {
		this.guard = guard;
	}

	public String getMessageType() {
		return messageType;
	}
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getRate() {
		return rate;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getSatisfiesExpression() {
		return satisfiesExpression;
	}
	public void setSatisfiesExpression(String satisfiesExpression) {
		this.satisfiesExpression = satisfiesExpression;
	}

	public String getTimeout() {
		return timeout;
	}
	public void setTimeout(String timeout) {
		this.timeout = timeout;
	}

	public TriggerEnum getTrigger() {
		return trigger;
	}
	public void setTrigger(TriggerEnum trigger) {
		this.trigger = trigger;
	}

	public IConnectable getSource() {
		return source;
	}
	/**
	 * Stored as given; neither this nor setTarget adds the transition to the connectable's
	 * incoming or outgoing list.
	 */
	public void setSource(IConnectable source) {
		this.source = source;
	}

	public IConnectable getTarget() {
		return target;
	}
	public void setTarget(IConnectable target) {
		this.target = target;
	}

	public PointList getPointList() {
		return pointList;
	}
	public void setPointList(PointList pointList) {
		this.pointList = pointList;
	}
}
