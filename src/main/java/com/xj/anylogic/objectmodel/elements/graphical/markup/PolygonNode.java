package com.xj.anylogic.objectmodel.elements.graphical.markup;

public class PolygonNode extends AbstractPolygonMarkup {

}
