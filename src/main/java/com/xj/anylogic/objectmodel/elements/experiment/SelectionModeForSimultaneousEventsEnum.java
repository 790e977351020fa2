/*
 * Three orderings for simultaneous events; Experiment starts with fifo.
 */
package com.xj.anylogic.objectmodel.elements.experiment;

public enum SelectionModeForSimultaneousEventsEnum {
	fifo, lifo, random;
}
