package com.xj.anylogic.objectmodel.elements.util;

import com.xj.anylogic.objectmodel.elements.JavaTypeEnum;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the kind of the first top-level type declared in a Java source text.
 */
public class JavaClassTypeScanner {
	private static final Pattern TYPE_KEYWORD = Pattern.compile("(@\\s*interface|\\b(?:class|interface|enum))\\b");

	/**
	 * The kind of the first type declared outside any braces, comments and literals, or null when
	 * the text declares none.
	 */
	public static JavaTypeEnum getType(String javaText) {
		Matcher matcher = TYPE_KEYWORD.matcher(topLevelCode(javaText));
		if (!matcher.find())
			return null;
		String keyword = matcher.group(1);
		if (keyword.startsWith("@"))
			return JavaTypeEnum.ANNOTATION;
		if (keyword.equals("class"))
			return JavaTypeEnum.CLASS;
		return keyword.equals("interface") ? JavaTypeEnum.INTERFACE : JavaTypeEnum.ENUM;
	}

	/**
	 * The text with comments, string and character literals and everything inside braces or
	 * parentheses replaced by blanks.
	 */
	private static String topLevelCode(String text) {
		StringBuilder code = new StringBuilder(text.length());
		int depth = 0;
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			int end = i + 1;
			if (c == '/' && text.startsWith("//", i)) {
				end = text.indexOf('\n', i);
				end = end < 0 ? text.length() : end;
			} else if (c == '/' && text.startsWith("/*", i)) {
				end = text.indexOf("*/", i + 2);
				end = end < 0 ? text.length() : end + 2;
			} else if (c == '"' || c == '\'') {
				while (end < text.length() && text.charAt(end) != c)
					end += text.charAt(end) == '\\' ? 2 : 1;
				end = Math.min(end + 1, text.length());
			} else if (c == '{' || c == '(') {
				depth++;
			} else if (c == '}' || c == ')') {
				depth = Math.max(0, depth - 1);
			} else if (depth == 0) {
				code.append(c);
				i = end;
				continue;
			}
			code.append(' ');
			i = end;
		}
		return code.toString();
	}
}
