package com.xj.anylogic.objectmodel.elements.util;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Text helpers for names and multi-line texts of model elements.
 */
public class StringUtilities {
	private static final Set<String> JAVA_KEYWORDS = new HashSet<String>(Arrays.asList(
			"abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
			"continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float",
			"for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long", "native",
			"new", "package", "private", "protected", "public", "return", "short", "static", "strictfp",
			"super", "switch", "synchronized", "this", "throw", "throws", "transient", "try", "void",
			"volatile", "while", "true", "false", "null"));

	/**
	 * A Java package name made from a model name: lower case, every character that cannot be part
	 * of an identifier replaced by '_', a leading '_' before a digit and a trailing '_' after a
	 * keyword. Example: "My Model 2" gives "my_model_2". An empty or null name gives "model".
	 */
	public static String createPackageName(String modelName) {
		if (modelName == null || modelName.trim().length() == 0) {
			return "model";
		}
		String name = modelName.trim().toLowerCase();
		StringBuilder b = new StringBuilder(name.length() + 1);
		if (!Character.isJavaIdentifierStart(name.charAt(0))) {
			b.append('_');
		}
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			b.append(Character.isJavaIdentifierPart(c) ? c : '_');
		}
		if (JAVA_KEYWORDS.contains(b.toString())) {
			b.append('_');
		}
		return b.toString();
	}

	/**
	 * The model name for a model file: its file name without folder and extension, e.g.
	 * "/models/Shop.alp" gives "Shop".
	 */
	public static String createModelName(String modelPath) {
		String name = new File(modelPath).getName();
		int dot = name.lastIndexOf('.');
		return dot > 0 ? name.substring(0, dot) : name;
	}

	/**
	 * Turns every line break ("\r\n", "\r" or "\n") into the platform's line separator.
	 */
	public static String fixLineSeparators(String text) {
		if (text == null) {
			return null;
		}
		return text.replaceAll("\r\n|\r|\n", System.lineSeparator());
	}
}
