/*
 * Base for walls. It adds a filling type, which starts as COLOR, and a height along z to the
 * ground-line markup.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.graphical.shapes.ILineMaterialEnabled;

public abstract class AbstractWall extends AbstractGroundLineElement implements ILineMaterialEnabled {
	private WallFillingTypeEnum fillingType = WallFillingTypeEnum.COLOR;
	/**
	 * Starts at 0.0. It is separate from the z position inherited from AbstractMarkup.
	 */
	private double ZHeight;

	public WallFillingTypeEnum getFillingType() {
		return fillingType;
	}
	public void setFillingType(WallFillingTypeEnum fillingType) {
		this.fillingType = fillingType;
	}

	public double getZHeight() {
		return ZHeight;
	}
	public void setZHeight(double ZHeight) {
		this.ZHeight = ZHeight;
	}
}
