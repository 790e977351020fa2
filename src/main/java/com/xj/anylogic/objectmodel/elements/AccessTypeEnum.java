package com.xj.anylogic.objectmodel.elements;

/**
 * The Java access of a generated member.
 */
public enum AccessTypeEnum {
	PUBLIC, PROTECTED, PACKAGE, PRIVATE;

	/**
	 * The constant named by the text in any letter case; PUBLIC for null.
	 */
	public static AccessTypeEnum parseAccessTypeEnum(String text) {
		return text == null ? PUBLIC : valueOf(text.trim().toUpperCase());
	}
}
