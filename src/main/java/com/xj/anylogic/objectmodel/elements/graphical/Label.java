package com.xj.anylogic.objectmodel.elements.graphical;

public class Label extends AbstractGraphicalElement {

}
