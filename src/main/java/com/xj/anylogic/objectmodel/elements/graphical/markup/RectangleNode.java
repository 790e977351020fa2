package com.xj.anylogic.objectmodel.elements.graphical.markup;

public class RectangleNode extends AbstractRectangleMarkup {

}
