/*
 * Model of a storage rack element. It holds rack geometry, cell and level counts, fill color and
 * material, and two connectable endpoints. Each value is set on its own through plain accessors,
 * with no validation and no value derived from the others.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.graphical.IFillable;
import com.xj.anylogic.objectmodel.elements.graphical.ILineColorable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.IFillMaterialEnabled;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.MaterialEnum;
import com.xj.anylogic.util.CodeField;

public class Storage extends AbstractMarkup implements ILineColorable, IFillable, IFillMaterialEnabled, IConnection {
	/**
	 * Starts false.
	 */
	private boolean aisleBelow;
	private double aisleHeight;
	private double cellWidth;
	/**
	 * Starts as NUMBER_OF_CELLS; cellWidth and numberOfCells are both kept whichever type is
	 * chosen.
	 */
	private StorageCellsDefinitionTypeEnum cellsDefinitionType = StorageCellsDefinitionTypeEnum.NUMBER_OF_CELLS;
	/**
	 * Starts as LEFT_TO_RIGHT.
	 */
	private StorageDirectionEnum direction = StorageDirectionEnum.LEFT_TO_RIGHT;
	private double height;
	private double levelHeight;
	/**
	 * The three counts start at 0, and their setters accept zero or negative values without
	 * complaint.
	 */
	private int numberOfCells;
	private int numberOfDeepPositions;
	private int numberOfLevels;
	/**
	 * The right-side heights start at 0.0 and are stored apart from height and aisleHeight.
	 */
	private double rightAisleHeight;
	private double rightHeight;
	/**
	 * A float, unlike the double sizes in this class.
	 */
	private float rotation;
	/**
	 * Starts as ONE_RACK_ONE_AISLE.
	 */
	private StorageTypeEnum type = StorageTypeEnum.ONE_RACK_ONE_AISLE;
	private double width;
	/**
	 * A boxed Integer, so it is null until set rather than 0.
	 */
	private Integer fillColor;
	@CodeField
	private String fillColorCode;
	/**
	 * Null until a material is set.
	 */
	private MaterialEnum fillMaterial;
	/**
	 * Both endpoints start null. Setting them does not add this element to the endpoints'
	 * connection lists, so callers must do that themselves.
	 */
	private IConnectable source;
	private IConnectable target;

	public boolean isAisleBelow() {
		return aisleBelow;
	}
	public void setAisleBelow(boolean aisleBelow) {
		this.aisleBelow = aisleBelow;
	}

	public double getAisleHeight() {
		return aisleHeight;
	}
	public void setAisleHeight(double aisleHeight) {
		this.aisleHeight = aisleHeight;
	}

	public double getCellWidth() {
		return cellWidth;
	}
	public void setCellWidth(double cellWidth) {
		this.cellWidth = cellWidth;
	}

	public StorageCellsDefinitionTypeEnum getCellsDefinitionType() {
		return cellsDefinitionType;
	}
	public void setCellsDefinitionType(StorageCellsDefinitionTypeEnum cellsDefinitionType) {
		this.cellsDefinitionType = cellsDefinitionType;
	}

	public StorageDirectionEnum getDirection() {
		return direction;
	}
	public void setDirection(StorageDirectionEnum direction) {
		this.direction = direction;
	}

	public double getHeight() {
		return height;
	}
	public void setHeight(double height) {
		this.height = height;
	}

	public double getLevelHeight() {
		return levelHeight;
	}
	public void setLevelHeight(double levelHeight) {
		this.levelHeight = levelHeight;
	}

	public int getNumberOfCells() {
		return numberOfCells;
	}
	public void setNumberOfCells(int numberOfCells) {
		this.numberOfCells = numberOfCells;
	}

	public int getNumberOfDeepPositions() {
		return numberOfDeepPositions;
	}
	public void setNumberOfDeepPositions(int numberOfDeepPositions) {
		this.numberOfDeepPositions = numberOfDeepPositions;
	}

	public int getNumberOfLevels() {
		return numberOfLevels;
	}
	public void setNumberOfLevels(int numberOfLevels) {
		this.numberOfLevels = numberOfLevels;
	}

	public double getRightAisleHeight() {
		return rightAisleHeight;
	}
	public void setRightAisleHeight(double rightAisleHeight) {
		this.rightAisleHeight = rightAisleHeight;
	}

	public double getRightHeight() {
		return rightHeight;
	}
	public void setRightHeight(double rightHeight) {
		this.rightHeight = rightHeight;
	}

	public float getRotation() {
		return rotation;
	}
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public StorageTypeEnum getType() {
		return type;
	}
	public void setType(StorageTypeEnum type) {
		this.type = type;
	}

	public double getWidth() {
		return width;
	}
	public void setWidth(double width) {
		this.width = width;
	}

	public Integer getFillColor() {
		return fillColor;
	}
	public void setFillColor(Integer fillColor) {
		this.fillColor = fillColor;
	}

	public String getFillColorCode() {
		return fillColorCode;
	}
	public void setFillColorCode(String fillColorCode) {
		this.fillColorCode = fillColorCode;
	}

	public MaterialEnum getFillMaterial() {
		return fillMaterial;
	}
	public void setFillMaterial(MaterialEnum fillMaterial) {
		this.fillMaterial = fillMaterial;
	}

	public IConnectable getSource() {
		return source;
	}
	public void setSource(IConnectable source) {
		this.source = source;
	}

	public IConnectable getTarget() {
		return target;
	}
	public void setTarget(IConnectable target) {
		this.target = target;
	}
}
