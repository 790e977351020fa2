package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractAnimationLayerElement;
import com.xj.anylogic.util.CodeField;

public abstract class AbstractShape extends AbstractAnimationLayerElement {
	@CodeField
	private String onClickCode;
	private boolean persistent;
	@CodeField
	private String replicationCode;
	@CodeField
	private String visibleCode;
	@CodeField
	private String XCode;
	@CodeField
	private String YCode;

	public String getOnClickCode() {
		return onClickCode;
	}
	public void setOnClickCode(String onClickCode) {
		this.onClickCode = onClickCode;
	}

	public boolean isPersistent() {
		return persistent;
	}
	public void setPersistent(boolean persistent) {
		this.persistent = persistent;
	}

	public String getReplicationCode() {
		return replicationCode;
	}
	public void setReplicationCode(String replicationCode) {
		this.replicationCode = replicationCode;
	}

	public String getVisibleCode() {
		return visibleCode;
	}
	public void setVisibleCode(String visibleCode) {
		this.visibleCode = visibleCode;
	}

	public String getXCode() {
		return XCode;
	}
	public void setXCode(String XCode) {
		this.XCode = XCode;
	}

	public String getYCode() {
		return YCode;
	}
	public void setYCode(String YCode) {
		this.YCode = YCode;
	}
}
