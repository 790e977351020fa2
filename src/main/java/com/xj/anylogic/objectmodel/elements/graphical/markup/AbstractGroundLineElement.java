/*
 * Empty abstract layer between AbstractMarkup and the wall classes; it adds no state.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup;

public abstract class AbstractGroundLineElement extends AbstractMarkup {

}
