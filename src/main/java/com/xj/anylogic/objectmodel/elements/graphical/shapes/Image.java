/*
 * Holds an image shape: size, rotation and scale settings with their @CodeField strings, an
 * original-size flag, an index expression, and an ordered list of image file names. addImage
 * appends to that list and getImages returns the same list, so both paths edit one shared
 * collection.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class Image extends AbstractShape {
	private double height;
	@CodeField
	private String heightCode;
	private String imageIndexExpression;
	private boolean originalSize;
	private float rotation;
	@CodeField
	private String rotationCode;
	@CodeField
	private String scaleXCode;
	@CodeField
	private String scaleYCode;
	private double width;
	@CodeField
	private String widthCode;
	/**
	 * Starts empty and keeps duplicates, in the order of the add calls, so index 0 is the first
	 * file added.
	 */
	private List<String> images = new ArrayList<String>();

	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
	}

	public String getHeightCode() {
		return heightCode;
	}
	public void setHeightCode(String heightCode) {
		this.heightCode = heightCode;
	}

	public String getImageIndexExpression() {
		return imageIndexExpression;
	}
	public void setImageIndexExpression(String imageIndexExpression) {
		this.imageIndexExpression = imageIndexExpression;
	}

	public boolean isOriginalSize() {
		return originalSize;
	}
	public void setOriginalSize(boolean originalSize) {
		this.originalSize = originalSize;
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

	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
	}

	public String getWidthCode() {
		return widthCode;
	}
	public void setWidthCode(String widthCode) {
		this.widthCode = widthCode;
	}

	/** The image files, in order. */
	public List<String> getImages() {
		return images;
	}

	/**
	 * Checks neither for null nor for an existing name; each call adds one more entry.
	 */
	public void addImage(String fileName) {
		images.add(fileName);
	}
}
