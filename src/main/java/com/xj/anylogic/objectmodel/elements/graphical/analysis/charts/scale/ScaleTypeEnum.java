/*
 * Two scale choices; each scale type field in the charts defaults to AUTO.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.scale;

public enum ScaleTypeEnum {
	AUTO, FIXED;
}
