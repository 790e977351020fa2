/*
 * Base for custom properties stored as one self-closing element named after the property, with the
 * value's text in a Value attribute. Subclasses supply only the text-to-object conversion; writing
 * and name checking are fixed here.
 */
package com.xj.anylogic.preferences;

import org.jdom.Element;

public abstract class ObjectPropertySerializer implements ICustomPropertySerializer {

	private final String propertyName;
	
	public ObjectPropertySerializer(String propertyName) {
		this.propertyName = propertyName;
	}

	/* (non-Javadoc)
	 * @see com.xj.anylogic.preferences.ICustomPropertySerializer#deserialize(org.jdom.Element)
	 */
	@Override
	public final Object deserialize(Element xmlElement) {
		// Rejects an element whose name differs from this serializer's property name; a missing
		// Value attribute reaches getObject as null.
		if (!xmlElement.getName().equals(getCustomPropertyName()))
			throw new IllegalArgumentException();
		else {
			return getObject(xmlElement.getAttributeValue("Value"));
		}
	}

	protected abstract Object getObject(String value);

	/* (non-Javadoc)
	 * @see com.xj.anylogic.preferences.ICustomPropertySerializer#getCustomPropertyName()
	 */
	@Override
	public final String getCustomPropertyName() {
		return propertyName;
	}

	/* (non-Javadoc)
	 * @see com.xj.anylogic.preferences.ICustomPropertySerializer#serialize(java.lang.Object)
	 */
	@Override
	public final String serialize(Object boolValue) {
		// For name "Grid" and value true this yields <Grid Value="true"/>; with the default
		// getString a null value is written as "null".
		return "<" + propertyName + " Value=\"" + getString(boolValue) + "\"/>";
	}

	protected String getString(Object boolValue) {
		return String.valueOf(boolValue);
	}

}
