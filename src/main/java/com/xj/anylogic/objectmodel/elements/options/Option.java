/*
 * Carries only what AbstractModelElement provides; OptionsList.addOption sets its parent.
 */
package com.xj.anylogic.objectmodel.elements.options;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

public class Option extends AbstractModelElement {

}
