/*
 * Color schemes a density map can use; RAINBOW is DensityMap's default.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

public enum DencityMapColorSchemeEnum {
	RAINBOW, GRAYSCALE, CUSTOM;
}
