package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractAnimationLayerElement;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Control;
import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class Group extends AbstractShape implements IContainer {
	private List<? extends AbstractAnimationLayerElement> animationLayerElements = new ArrayList<? extends AbstractAnimationLayerElement>();
	private List shapes;
	@CodeField
	private String onDrawCode;
	private float rotation;
	@CodeField
	private String rotationCode;
	@CodeField
	private String rotationXCode;
	@CodeField
	private String rotationYCode;
	@CodeField
	private String scaleXCode;
	@CodeField
	private String scaleYCode;
	@CodeField
	private String scaleZCode;
	private List<Object> charts = new ArrayList<Object>();
	private List<Control> controls = new ArrayList<Control>();
	private Iterable<AbstractModelElement> children;

	public List<? extends AbstractAnimationLayerElement> getAnimationLayerElements() {
		return animationLayerElements;
	}
	public void setAnimationLayerElements(List<? extends AbstractAnimationLayerElement> animationLayerElements) {
		this.animationLayerElements = animationLayerElements;
	}

	public List getShapes() {
		return shapes;
	}
	public void setShapes(List shapes) {
		this.shapes = shapes;
	}

	public String getOnDrawCode() {
		return onDrawCode;
	}
	public void setOnDrawCode(String onDrawCode) {
		this.onDrawCode = onDrawCode;
	}

	public float getRotation() {
		return rotation;
	}
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public String getRotationCode() {
		return rotationCode;
	}
	public void setRotationCode(String rotationCode) {
		this.rotationCode = rotationCode;
	}

	public String getRotationXCode() {
		return rotationXCode;
	}
	public void setRotationXCode(String rotationXCode) {
		this.rotationXCode = rotationXCode;
	}

	public String getRotationYCode() {
		return rotationYCode;
	}
	public void setRotationYCode(String rotationYCode) {
		this.rotationYCode = rotationYCode;
	}

	public String getScaleXCode() {
		return scaleXCode;
	}
	public void setScaleXCode(String scaleXCode) {
		this.scaleXCode = scaleXCode;
	}

	public String getScaleYCode() {
		return scaleYCode;
	}
	public void setScaleYCode(String scaleYCode) {
		this.scaleYCode = scaleYCode;
	}

	public String getScaleZCode() {
		return scaleZCode;
	}
	public void setScaleZCode(String scaleZCode) {
		this.scaleZCode = scaleZCode;
	}

	public List<Object> getCharts() {
		return charts;
	}
	public void setCharts(List<Object> charts) {
		this.charts = charts;
	}

	public List<Control> getControls() {
		return controls;
	}
	public void setControls(List<Control> controls) {
		this.controls = controls;
	}

	public Iterable<AbstractModelElement> getChildren() {
		return children;
	}
	public void setChildren(Iterable<AbstractModelElement> children) {
		this.children = children;
	}
}
