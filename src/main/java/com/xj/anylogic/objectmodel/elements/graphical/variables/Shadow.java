package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Shadow extends AbstractGraphicalElement {

}
