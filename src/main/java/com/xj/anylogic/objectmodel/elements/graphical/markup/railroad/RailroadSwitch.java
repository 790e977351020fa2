package com.xj.anylogic.objectmodel.elements.graphical.markup.railroad;

import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;

public class RailroadSwitch extends AbstractMarkup {

}
