/*
 * Names the two directions a storage layout can run in.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public enum StorageDirectionEnum {
	LEFT_TO_RIGHT, RIGHT_TO_LEFT;
}
