/*
 * Builds the class text in one StringBuilder, in source order: optional Javadoc, class header,
 * fields, constructors, toString, then the additional code and the closing brace. Field data is
 * read once into a list and reused for the declarations, the all-fields constructor and toString.
 * Types, defaults, the base class and the extra code pass through AlpV5LegacyLoader helpers.
 */
package com.xj.anylogic.ui;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

import com.xj.anylogic.serialization.Utils;

/**
 * Writes the Java source of a message class of a version 5 model file. The class item carries
 * the optional attribute BaseClass and the optional children Comment (class Javadoc),
 * Fields/Item (Name, Type, optional DefaultValue) and AdditionalClassCode. The class gets its
 * fields, a default constructor, a constructor that sets every field and a toString listing the
 * fields.
 */
public class JavaTextGenerator {

	public String generate(String className, Element messageClassItem) {
		// Each entry is {name, Java type, default value}.
		List<String[]> fields = new ArrayList<String[]>();
		Element fieldsElement = messageClassItem.getChild("Fields");
		if (fieldsElement != null) {
			for (Object o : fieldsElement.getChildren("Item")) {
				Element fieldElement = (Element) o;
				String name = fieldElement.getAttributeValue("Name");
				// A field without a name is dropped entirely: from the declarations, the
				// constructor and toString alike.
				if (name == null || name.trim().length() == 0)
					continue;
				String type = AlpV5LegacyLoader.toJavaType(fieldElement.getAttributeValue("Type"));
				// A type that toJavaType maps to null becomes Object.
				fields.add(new String[] { name.trim(), type != null ? type : "Object",
						AlpV5LegacyLoader.applyReplacements(fieldElement.getAttributeValue("DefaultValue")) });
			}
		}

		StringBuilder out = new StringBuilder();
		String comment = AlpV5LegacyLoader.getChildTextTrimmed(messageClassItem, "Comment");
		if (comment != null && comment.trim().length() > 0) {
			out.append("/**").append(Utils.NL);
			// Each comment line becomes its own Javadoc line, whichever line breaks the model
			// used.
			for (String line : comment.trim().split("\r\n|\r|\n"))
				out.append(" * ").append(line).append(Utils.NL);
			out.append(" */").append(Utils.NL);
		}
		out.append("public class ").append(className);
		String baseClass = messageClassItem.getAttributeValue("BaseClass");
		if (baseClass != null && baseClass.trim().length() > 0)
			out.append(" extends ").append(AlpV5LegacyLoader.applyReplacements(baseClass.trim()));
		// Serializable is always implemented, whatever the base class.
		out.append(" implements java.io.Serializable {").append(Utils.NL);

		for (String[] field : fields) {
			out.append("\tpublic ").append(field[1]).append(' ').append(field[0]);
			// A blank default leaves the field without an initialiser.
			if (field[2] != null && field[2].trim().length() > 0)
				out.append(" = ").append(field[2].trim());
			out.append(';').append(Utils.NL);
		}
		out.append(Utils.NL);

		out.append("\t/**").append(Utils.NL).append("\t * Default constructor").append(Utils.NL).append("\t */").append(Utils.NL);
		out.append("\tpublic ").append(className).append("() {").append(Utils.NL).append("\t}").append(Utils.NL);

		// This constructor is skipped when there are no fields, since it would repeat the default
		// constructor's signature and not compile.
		if (!fields.isEmpty()) {
			out.append(Utils.NL);
			out.append("\t/**").append(Utils.NL).append("\t * Constructor initializing the fields").append(Utils.NL).append("\t */").append(Utils.NL);
			out.append("\tpublic ").append(className).append('(');
			for (int i = 0; i < fields.size(); i++) {
				if (i > 0)
					out.append(", ");
				out.append(fields.get(i)[1]).append(' ').append(fields.get(i)[0]);
			}
			out.append(") {").append(Utils.NL);
			for (String[] field : fields)
				out.append("\t\tthis.").append(field[0]).append(" = ").append(field[0]).append(';').append(Utils.NL);
			out.append("\t}").append(Utils.NL);
		}

		out.append(Utils.NL);
		out.append("\t@Override").append(Utils.NL);
		out.append("\tpublic String toString() {").append(Utils.NL);
		out.append("\t\treturn ");
		if (fields.isEmpty()) {
			// With no fields, toString falls back to the superclass text.
			out.append("super.toString()");
		} else {
			for (int i = 0; i < fields.size(); i++) {
				if (i > 0)
					out.append(" + ");
				// Example: fields a and b give return "a = " + a + ", b = " + b;
				out.append('"').append(i > 0 ? ", " : "").append(fields.get(i)[0]).append(" = \" + ").append(fields.get(i)[0]);
			}
		}
		out.append(';').append(Utils.NL);
		out.append("\t}").append(Utils.NL);

		String additionalCode = AlpV5LegacyLoader.getChildTextTrimmed(messageClassItem, "AdditionalClassCode");
		// The extra class code goes in after toString, inside the class body.
		if (additionalCode != null && additionalCode.trim().length() > 0)
			out.append(Utils.NL).append(AlpV5LegacyLoader.applyReplacements(additionalCode)).append(Utils.NL);

		out.append('}').append(Utils.NL);
		return out.toString();
	}
}
