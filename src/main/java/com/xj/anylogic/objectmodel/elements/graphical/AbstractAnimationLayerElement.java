/*
 * Base for graphical elements that carry a shape draw mode, which starts as 2D drawing, and a lock
 * flag, which starts false. Both are plain fields with no checks.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.objectmodel.elements.graphical.shapes.ShapeDrawModeEnum;

public abstract class AbstractAnimationLayerElement extends AbstractGraphicalElement {
	private ShapeDrawModeEnum drawMode = ShapeDrawModeEnum.SHAPE_DRAW_2D;
	private boolean lock;

	public ShapeDrawModeEnum getDrawMode() {
		return drawMode;
	}
	public void setDrawMode(ShapeDrawModeEnum drawMode) {
		this.drawMode = drawMode;
	}

	public boolean isLock() {
		return lock;
	}
	public void setLock(boolean lock) {
		this.lock = lock;
	}
}
