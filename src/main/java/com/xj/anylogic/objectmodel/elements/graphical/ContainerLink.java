/*
 * A graphical element that only adds a class reference, null until set, with the reference type
 * left without a type argument.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.objectmodel.elements.references.ClassReference;

public class ContainerLink extends AbstractGraphicalElement {
	private ClassReference aocReference;

	public ClassReference getAocReference() {
		return aocReference;
	}
	public void setAocReference(ClassReference aocReference) {
		this.aocReference = aocReference;
	}
}
