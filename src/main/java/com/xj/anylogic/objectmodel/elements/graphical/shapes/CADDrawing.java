/*
 * Drawing shape that refers to a file by name, with size, fill color, color inversion and
 * antialiasing flags, and a list of layers. Width and height each have a code String annotated
 * with CodeField, and scale appears only as code strings. Each CADLayer is immutable, so changing
 * a layer means replacing its entry in the list.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class CADDrawing extends AbstractShape {
	/**
	 * Stored as given; nothing here checks that the name points at an existing file.
	 */
	private String fileName;
	private Integer fillColor;
	private double height;
	@CodeField
	private String heightCode;
	private boolean invertDefaultColors;
	/**
	 * Not final, unlike the child lists of Services or Railyard. setLayers swaps the whole list,
	 * and getLayers returns whichever list is current, live.
	 */
	private List<CADLayer> layers = new ArrayList<CADLayer>();
	@CodeField
	private String scaleXCode;
	@CodeField
	private String scaleYCode;
	private boolean useAntialiasing;
	private double width;
	@CodeField
	private String widthCode;

	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public Integer getFillColor() {
		return fillColor;
	}
	public void setFillColor(Integer fillColor) {
		this.fillColor = fillColor;
	}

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

	public boolean isInvertDefaultColors() {
		return invertDefaultColors;
	}
	public void setInvertDefaultColors(boolean invertDefaultColors) {
		this.invertDefaultColors = invertDefaultColors;
	}

	public List<CADLayer> getLayers() {
		return layers;
	}
	public void setLayers(List<CADLayer> layers) {
		this.layers = layers;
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

	public boolean isUseAntialiasing() {
		return useAntialiasing;
	}
	public void setUseAntialiasing(boolean useAntialiasing) {
		this.useAntialiasing = useAntialiasing;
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
	/**
	 * A layer of the drawing: its name, whether it is shown, and an optional color that replaces
	 * the drawing's own colors on it (null keeps them).
	 */
	public static class CADLayer {
		/**
		 * All three fields are final and have no setters, so a layer is fixed once built.
		 */
		private final String name;
		private final boolean visible;
		private final Integer color;

		/**
		 * Delegates to the three-argument constructor with a null color.
		 */
		public CADLayer(String name, boolean visible) {
			this(name, visible, null);
		}

		public CADLayer(String name, boolean visible, Integer color) {
			this.name = name;
			this.visible = visible;
			this.color = color;
		}

		public String getName() {
			return name;
		}

		public boolean isVisible() {
			return visible;
		}

		public Integer getColor() {
			return color;
		}
	}
}
