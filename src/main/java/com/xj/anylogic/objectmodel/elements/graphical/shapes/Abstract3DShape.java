/*
 * Abstract AbstractShape subtype that declares no members of its own.
 */
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public abstract class Abstract3DShape extends AbstractShape {

}
