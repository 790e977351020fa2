/*
 * Polygon-shaped pedestrian area adding no state of its own to AbstractPolygonMarkup.
 */
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractPolygonMarkup;

public class PolygonArea extends AbstractPolygonMarkup {

}
