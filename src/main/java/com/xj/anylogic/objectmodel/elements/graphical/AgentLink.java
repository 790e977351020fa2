/*
 * Holds the settings of a link between agents: the agent type it connects to, how the link line is
 * drawn, and what happens on receiving a message. A new link is a collection of links with a solid
 * line under the agents, no arrow and the arrow position at the end, and with line drawing off and
 * width 0. It also holds a peer link for the bidirectional case and a list of statechart
 * references.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.objectmodel.elements.references.StatechartReference;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.EnumLineStyle;
import java.util.ArrayList;
import java.util.List;

public class AgentLink extends AbstractGraphicalElement {
	private ActiveObjectClass agentType;
	private boolean bidirectional;
	/**
	 * The peer is stored independently of the bidirectional flag, so setting one does not set the
	 * other. Neither setter updates the peer's own back reference, so code that pairs two links
	 * must set both sides.
	 */
	private AgentLink bidirectionalPeer;
	private boolean drawLine;
	private boolean handleReceiveInConnections;
	private LineArrowEnum lineArrow = LineArrowEnum.NONE;
	private LineArrowPositionEnum lineArrowPosition = LineArrowPositionEnum.END;
	/**
	 * An Integer rather than an int, so null stands for no color set.
	 */
	private Integer lineColor;
	private EnumLineStyle lineStyle = EnumLineStyle.SOLID;
	/**
	 * Defaults to 0, and the setter stores any value unchecked.
	 */
	private double lineWidth;
	private LineZOrderEnum lineZOrder = LineZOrderEnum.UNDER_AGENTS;
	private String messageType;
	/**
	 * Text held as is, null until set.
	 */
	private String onReceive;
	private List<StatechartReference> statechartRefs = new ArrayList<StatechartReference>();
	private AgentLinkTypeEnum type = AgentLinkTypeEnum.COLLECTION_OF_LINKS;

	public ActiveObjectClass getAgentType() {
		return agentType;
	}
	public void setAgentType(ActiveObjectClass agentType) {
		this.agentType = agentType;
	}

	public boolean isBidirectional() {
		return bidirectional;
	}
	public void setBidirectional(boolean bidirectional) {
		this.bidirectional = bidirectional;
	}

	public AgentLink getBidirectionalPeer() {
		return bidirectionalPeer;
	}
	public void setBidirectionalPeer(AgentLink bidirectionalPeer) {
		this.bidirectionalPeer = bidirectionalPeer;
	}

	public boolean isDrawLine() {
		return drawLine;
	}
	public void setDrawLine(boolean drawLine) {
		this.drawLine = drawLine;
	}

	public boolean isHandleReceiveInConnections() {
		return handleReceiveInConnections;
	}
	public void setHandleReceiveInConnections(boolean handleReceiveInConnections) {
		this.handleReceiveInConnections = handleReceiveInConnections;
	}

	public LineArrowEnum getLineArrow() {
		return lineArrow;
	}
	public void setLineArrow(LineArrowEnum lineArrow) {
		this.lineArrow = lineArrow;
	}

	public LineArrowPositionEnum getLineArrowPosition() {
		return lineArrowPosition;
	}
	public void setLineArrowPosition(LineArrowPositionEnum lineArrowPosition) {
		this.lineArrowPosition = lineArrowPosition;
	}

	public Integer getLineColor() {
		return lineColor;
	}
	public void setLineColor(Integer lineColor) {
		this.lineColor = lineColor;
	}

	public EnumLineStyle getLineStyle() {
		return lineStyle;
	}
	public void setLineStyle(EnumLineStyle lineStyle) {
		this.lineStyle = lineStyle;
	}

	public double getLineWidth() {
		return lineWidth;
	}
	public void setLineWidth(double lineWidth) {
		this.lineWidth = lineWidth;
	}

	public LineZOrderEnum getLineZOrder() {
		return lineZOrder;
	}
	public void setLineZOrder(LineZOrderEnum lineZOrder) {
		this.lineZOrder = lineZOrder;
	}

	public String getMessageType() {
		return messageType;
	}
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getOnReceive() {
		return onReceive;
	}
	public void setOnReceive(String onReceive) {
		this.onReceive = onReceive;
	}

	public List<StatechartReference> getStatechartRefs() {
		return statechartRefs;
	}
	/**
	 * Stores the given list itself, replacing the empty one made at construction, so the caller
	 * and this link share it.
	 */
	public void setStatechartRefs(List<StatechartReference> statechartRefs) {
		this.statechartRefs = statechartRefs;
	}

	public AgentLinkTypeEnum getType() {
		return type;
	}
	public void setType(AgentLinkTypeEnum type) {
		this.type = type;
	}
}
