package com.xj.anylogic.objectmodel.elements.references;

public class EmbeddedObjectReference extends ItemReference<Object, AbstractModelElement> {

}
