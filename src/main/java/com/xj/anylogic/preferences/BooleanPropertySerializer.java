/*
 * Turns a stored Value attribute into a Boolean; any text other than "true", ignoring case, yields
 * false.
 */
package com.xj.anylogic.preferences;

public class BooleanPropertySerializer extends ObjectPropertySerializer {

	public BooleanPropertySerializer(String propertyName) {
		super(propertyName);
	}

	@Override
	protected Object getObject(String value) {
		return Boolean.valueOf(value);
	}

}
