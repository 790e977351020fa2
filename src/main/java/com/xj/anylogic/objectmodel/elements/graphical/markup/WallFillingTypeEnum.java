/*
 * Names the two ways a wall can be filled: color or texture.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public enum WallFillingTypeEnum {
	COLOR, TEXTURE;
}
