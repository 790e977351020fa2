/*
 * Rectangle-shaped pedestrian area adding no state of its own to AbstractRectangleMarkup.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractRectangleMarkup;

public class RectangleArea extends AbstractRectangleMarkup {

}
