package com.xj.anylogic.objectmodel.elements.references;

public class CollectionReference extends ItemReference<Object, AbstractModelElement> {

}
