/*
 * Queue line markup: a 2D point list, a reversed flag and capacity settings. Capacity is stored as
 * text next to the limitedCapacity flag, with exceededQueuePolicy (WAIT by default) beside them.
 * No setter checks the other fields.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;
import org.eclipse.draw2d.geometry.PointList;

public class QueueLine extends AbstractMarkup {
	private String capacity;
	private ExceededQueuePolicyEnum exceededQueuePolicy = ExceededQueuePolicyEnum.WAIT;
	private boolean limitedCapacity;
	/**
	 * A 2D org.eclipse.draw2d PointList, unlike the PointList3D used by TargetLine and Wall; it
	 * starts empty.
	 */
	private PointList pointList = new PointList();
	private boolean reversed;

	public String getCapacity() {
		return capacity;
	}
	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public ExceededQueuePolicyEnum getExceededQueuePolicy() {
		return exceededQueuePolicy;
	}
	public void setExceededQueuePolicy(ExceededQueuePolicyEnum exceededQueuePolicy) {
		this.exceededQueuePolicy = exceededQueuePolicy;
	}

	public boolean isLimitedCapacity() {
		return limitedCapacity;
	}
	public void setLimitedCapacity(boolean limitedCapacity) {
		this.limitedCapacity = limitedCapacity;
	}

	public PointList getPointList() {
		return pointList;
	}
	public void setPointList(PointList pointList) {
		this.pointList = pointList;
	}

	public boolean isReversed() {
		return reversed;
	}
	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}
}
