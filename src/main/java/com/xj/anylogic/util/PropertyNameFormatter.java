package com.xj.anylogic.util;

/**
 * Turns a property id into the name shown to the user: words split at spaces and at lower-to-upper
 * case changes, each starting with a capital, e.g. "ReplicationCode" and "replication Code" both
 * give "Replication Code".
 */
public class PropertyNameFormatter {

	public static String format(String propertyId) {
		StringBuilder name = new StringBuilder(propertyId.length() + 4);
		boolean wordStart = true;
		char previous = ' ';
		for (char c : propertyId.toCharArray()) {
			if (Character.isWhitespace(c)) {
				wordStart = true;
			} else {
				if (Character.isUpperCase(c) && Character.isLowerCase(previous))
					wordStart = true;
				if (wordStart && name.length() > 0)
					name.append(' ');
				name.append(wordStart ? Character.toUpperCase(c) : c);
				wordStart = false;
			}
			previous = c;
		}
		return name.toString();
	}
}
