/*
 * Chart base that keeps an ordered list of data items; addDataItem appends without checks, keeping
 * duplicates and null.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.DataItem;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractOrdinaryChart extends AbstractChart {
	private List<DataItem> dataItems = new ArrayList<DataItem>();

	/**
	 * Returns the live list, so changes made through it affect the chart.
	 */
	public List<DataItem> getDataItems() {
		return dataItems;
	}

	public void addDataItem(DataItem item) {
		dataItems.add(item);
	}
}
