/*
 * Ordinary chart adding nothing, so it relies entirely on inherited data items and settings.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

public class PieChart extends AbstractOrdinaryChart {

}
