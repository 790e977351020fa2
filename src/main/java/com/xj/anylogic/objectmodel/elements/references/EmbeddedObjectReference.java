package com.xj.anylogic.objectmodel.elements.references;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

public class EmbeddedObjectReference extends ItemReference<Object, AbstractModelElement> {

}
