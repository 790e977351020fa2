package com.xj.anylogic.ui;

import java.util.regex.Pattern;

/**
 * Defaults of a block that creates entities. The old block named the class of the new entities
 * in a parameter; the current one takes an expression that creates an entity, so a bare class
 * name "MyEntity" in that parameter becomes "new MyEntity()". Other values pass unchanged.
 */
public class FactoryMethodMapping extends EnterpriseLibraryDefaults {
	private static final Pattern CLASS_NAME_PATTERN = Pattern.compile("\\s*[a-zA-Z_]\\w*(\\s*\\.\\s*[a-zA-Z_]\\w*)*\\s*");

	private final String factoryParameterName;

	/**
	 * @param factoryParameterName the (new) name of the parameter that creates the entities
	 */
	public FactoryMethodMapping(String factoryParameterName) {
		this.factoryParameterName = factoryParameterName;
	}

	@Override
	protected String convertValue(String propertyName, String propertyValue) {
		String s = super.convertValue(propertyName, propertyValue);
		if (s == null && factoryParameterName.equals(propertyName) && propertyValue != null
				&& !"null".equals(propertyValue.trim()) && CLASS_NAME_PATTERN.matcher(propertyValue).matches()) {
			s = "new " + propertyValue.trim() + "()";
		}
		return s;
	}
}
