/*
 * Contract for writing one named custom workspace property as XML and reading it back.
 */
package com.xj.anylogic.preferences;

import org.jdom.Element;

public interface ICustomPropertySerializer {
	String getCustomPropertyName();
	String serialize(Object customProperty);
	Object deserialize(Element xmlElement);
}
