package com.xj.anylogic.objectmodel.elements.references;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

public class CollectionReference extends ItemReference<Object, AbstractModelElement> {

}
