/*
 * Colored expression used for chart data items, adding no fields.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression;

public class DataItem extends ColoredExpression {
}
