/*
 * An InitialStatePointer under its own type, with no members of its own.
 */
package com.xj.anylogic.objectmodel.elements.graphical.statechart;

public class EntryPoint extends InitialStatePointer {

}
