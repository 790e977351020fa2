/*
 * Model of a 3D window control. It holds an optional camera, two boolean switches and a navigation
 * type that starts as FULL.
 */
package com.xj.anylogic.objectmodel.elements.graphical.controls;

import com.xj.anylogic.objectmodel.elements.graphical.shapes.Camera3D;

public class Window3D extends Control {
	/**
	 * Null until a camera is set; followCamera is stored separately and can be true while this is
	 * null.
	 */
	private Camera3D camera;
	/**
	 * Both switches start false, as Java boolean fields do.
	 */
	private boolean followCamera;
	private boolean makeDefaultViewArea;
	private NavigationTypeEnum navigationType = NavigationTypeEnum.FULL;

	public Camera3D getCamera() {
		return camera;
	}
	public void setCamera(Camera3D camera) {
		this.camera = camera;
	}

	public boolean isFollowCamera() {
		return followCamera;
	}
	public void setFollowCamera(boolean followCamera) {
		this.followCamera = followCamera;
	}

	public boolean isMakeDefaultViewArea() {
		return makeDefaultViewArea;
	}
	public void setMakeDefaultViewArea(boolean makeDefaultViewArea) {
		this.makeDefaultViewArea = makeDefaultViewArea;
	}

	public NavigationTypeEnum getNavigationType() {
		return navigationType;
	}
	public void setNavigationType(NavigationTypeEnum navigationType) {
		this.navigationType = navigationType;
	}
}
