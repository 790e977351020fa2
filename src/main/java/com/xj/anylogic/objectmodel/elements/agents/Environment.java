/*
 * Holds the settings of an agent environment as a graphical element: code strings for space size,
 * grid, network and step hooks, enum choices for space, layout, network and neighborhood type with
 * defaults, and flags for stepping and applying layout or network on startup. Each field has a
 * plain getter and setter pair, so bean-style access by property name reaches all of them. clone
 * is the one method with logic; it keeps every setting but gives the copy a label of its own.
 */
package com.xj.anylogic.objectmodel.elements.agents;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.Label;
import com.xj.anylogic.util.CodeField;

public class Environment extends AbstractGraphicalElement implements Cloneable {
	@CodeField
	private String afterStepCode;
	@CodeField
	private String beforeStepCode;
	@CodeField
	private String columnsCountCode;
	@CodeField
	private String connectionsPerAgentCode;
	@CodeField
	private String connectionsRangeCode;
	@CodeField
	private String gisMapCode;
	@CodeField
	private String heightCode;
	/**
	 * Enum settings start as user-defined layout, Moore neighborhood, user-defined network and
	 * continuous space; the three booleans start false.
	 */
	private LayoutTypeEnum layoutType = LayoutTypeEnum.USER_DEF;
	/**
	 * Reached by name through ElementPropertySource: id "M Code" becomes property mCode, and
	 * capitalizing its first letter gives getMCode and setMCode, which match the accessors below.
	 */
	@CodeField
	private String MCode;
	private NeigborhoodTypeEnum neigborhoodType = NeigborhoodTypeEnum.MOORE;
	@CodeField
	private String neighborLinkFractionCode;
	private NetworkTypeEnum networkType = NetworkTypeEnum.USER_DEF;
	@CodeField
	private String rowsCountCode;
	private SpaceTypeEnum spaceType = SpaceTypeEnum.CONTINUOUS;
	@CodeField
	private String stepDurationCode;
	@CodeField
	private String widthCode;
	/**
	 * Likewise "Z Height Code" becomes zHeightCode and then getZHeightCode, so the capitalized
	 * field name still lines up with its accessors.
	 */
	@CodeField
	private String ZHeightCode;
	private boolean enableSteps;
	private boolean layoutTypeApplyOnStartup;
	private boolean networkTypeApplyOnStartup;

	public String getAfterStepCode() {
		return afterStepCode;
	}
	public void setAfterStepCode(String afterStepCode) {
		this.afterStepCode = afterStepCode;
	}

	public String getBeforeStepCode() {
		return beforeStepCode;
	}
	public void setBeforeStepCode(String beforeStepCode) {
		this.beforeStepCode = beforeStepCode;
	}

	public String getColumnsCountCode() {
		return columnsCountCode;
	}
	public void setColumnsCountCode(String columnsCountCode) {
		this.columnsCountCode = columnsCountCode;
	}

	public String getConnectionsPerAgentCode() {
		return connectionsPerAgentCode;
	}
	public void setConnectionsPerAgentCode(String connectionsPerAgentCode) {
		this.connectionsPerAgentCode = connectionsPerAgentCode;
	}

	public String getConnectionsRangeCode() {
		return connectionsRangeCode;
	}
	public void setConnectionsRangeCode(String connectionsRangeCode) {
		this.connectionsRangeCode = connectionsRangeCode;
	}

	public String getGisMapCode() {
		return gisMapCode;
	}
	public void setGisMapCode(String gisMapCode) {
		this.gisMapCode = gisMapCode;
	}

	public String getHeightCode() {
		return heightCode;
	}
	public void setHeightCode(String heightCode) {
		this.heightCode = heightCode;
	}

	public LayoutTypeEnum getLayoutType() {
		return layoutType;
	}
	public void setLayoutType(LayoutTypeEnum layoutType) {
		this.layoutType = layoutType;
	}

	public String getMCode() {
		return MCode;
	}
	public void setMCode(String MCode) {
		this.MCode = MCode;
	}

	public NeigborhoodTypeEnum getNeigborhoodType() {
		return neigborhoodType;
	}
	public void setNeigborhoodType(NeigborhoodTypeEnum neigborhoodType) {
		this.neigborhoodType = neigborhoodType;
	}

	public String getNeighborLinkFractionCode() {
		return neighborLinkFractionCode;
	}
	public void setNeighborLinkFractionCode(String neighborLinkFractionCode) {
		this.neighborLinkFractionCode = neighborLinkFractionCode;
	}

	public NetworkTypeEnum getNetworkType() {
		return networkType;
	}
	public void setNetworkType(NetworkTypeEnum networkType) {
		this.networkType = networkType;
	}

	public String getRowsCountCode() {
		return rowsCountCode;
	}
	public void setRowsCountCode(String rowsCountCode) {
		this.rowsCountCode = rowsCountCode;
	}

	public SpaceTypeEnum getSpaceType() {
		return spaceType;
	}
	public void setSpaceType(SpaceTypeEnum spaceType) {
		this.spaceType = spaceType;
	}

	public String getStepDurationCode() {
		return stepDurationCode;
	}
	public void setStepDurationCode(String stepDurationCode) {
		this.stepDurationCode = stepDurationCode;
	}

	public String getWidthCode() {
		return widthCode;
	}
	public void setWidthCode(String widthCode) {
		this.widthCode = widthCode;
	}

	public String getZHeightCode() {
		return ZHeightCode;
	}
	public void setZHeightCode(String ZHeightCode) {
		this.ZHeightCode = ZHeightCode;
	}

	public boolean isEnableSteps() {
		return enableSteps;
	}
	public void setEnableSteps(boolean enableSteps) {
		this.enableSteps = enableSteps;
	}

	public boolean isLayoutTypeApplyOnStartup() {
		return layoutTypeApplyOnStartup;
	}
	public void setLayoutTypeApplyOnStartup(boolean layoutTypeApplyOnStartup) {
		this.layoutTypeApplyOnStartup = layoutTypeApplyOnStartup;
	}

	public boolean isNetworkTypeApplyOnStartup() {
		return networkTypeApplyOnStartup;
	}
	public void setNetworkTypeApplyOnStartup(boolean networkTypeApplyOnStartup) {
		this.networkTypeApplyOnStartup = networkTypeApplyOnStartup;
	}

	/**
	 * A copy with the same settings and a label of its own at the same place.
	 */
	@Override
	public Environment clone() throws CloneNotSupportedException {
		// The inherited clone copies fields one by one, so the copy first shares the original's
		// Label object; the lines below replace it.
		Environment copy = (Environment) super.clone();
		// With no label the copy keeps the null it got from the field copy.
		if (getLabel() != null) {
			// The new label is built for the copy, so it does not point back to the original
			// element.
			Label label = new Label(copy);
			// Only the position is carried over; any other label attributes start as the Label
			// constructor leaves them.
			label.setX(getLabel().getX());
			label.setY(getLabel().getY());
			copy.setLabel(label);
		}
		return copy;
	}
}
