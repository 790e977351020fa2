/*
 * Static helpers for writing the model. toCDATA wraps any value in a CDATA section that holds
 * arbitrary text, and a regular expression recognizes HyperArray construction expressions. The
 * remaining checks decide which classes, parameters, functions and library entries count as built
 * and which modifiers they report. The methods are independent of each other; only toCDATA keeps
 * state, a buffer reused per thread.
 */
package com.xj.anylogic.serialization;

import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.ReturnModificatorEnum;
import com.xj.anylogic.objectmodel.elements.graphical.action.ActionChart;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.ModificatorEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.library.AOCEntry;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
	/**
	 * Platform line separator, read once when the class loads.
	 */
	public static final String NL = System.getProperty("line.separator");

	private static final String CDATA_START = "<![CDATA[";
	private static final String CDATA_END = "]]>";
	private static final Pattern CDATA_END_PATTERN = Pattern.compile(Pattern.quote(CDATA_END));
	/**
	 * Splits each ]]> across two CDATA sections so the terminator never appears inside one: a]]>b
	 * becomes <![CDATA[a]]]]><![CDATA[>b]]>.
	 */
	private static final String CDATA_END_ESCAPED = "]]]]><![CDATA[>";
	/**
	 * Each thread reuses its own buffer, so concurrent callers never share one. The returned
	 * String is a copy and does not change when the buffer is reused.
	 */
	private static final ThreadLocal<StringBuffer> THREAD_BUFFER = new ThreadLocal<StringBuffer>() {
		@Override
		protected StringBuffer initialValue() {
			return new StringBuffer();
		}
	};

	public static String toCDATA(Object obj) {
		StringBuffer buf = THREAD_BUFFER.get();
		// Replacing the whole content clears what an earlier call left. String.valueOf writes a
		// null value as the text null.
		buf.replace(0, buf.length(), CDATA_START);
		appendReplacing(String.valueOf(obj), CDATA_END_PATTERN, CDATA_END_ESCAPED, buf);
		buf.append(CDATA_END);
		return buf.toString();
	}

	/**
	 * Copies source into the buffer with every match replaced. The replacement text holds no $ or
	 * backslash, so appendReplacement inserts it literally. With no match the source is appended
	 * unchanged.
	 */
	private static void appendReplacing(String source, Pattern pattern, String toAppend, StringBuffer toBeAppend) {
		Matcher m = pattern.matcher(source);
		m.reset();
		if (m.find()) {
			do {
				m.appendReplacement(toBeAppend, toAppend);
			} while (m.find());
			m.appendTail(toBeAppend);
		} else {
			toBeAppend.append(source);
		}
	}
	
	/**
	 * Digits with an optional dot and further digits, e.g. 0.01 or 5.; a leading dot as in .5 does
	 * not match.
	 */
	private static final String NUMBER_REGEX = "\\s*\\d+\\.?\\d*\\s*";
	/**
	 * Must start with an uppercase letter or underscore, so Region matches but region does not.
	 */
	private static final String IDENTIFIER_REGEX = "\\s*[A-Z_]+([a-zA-Z0-9_])*\\s*";
	private static final String ARRAY_LITERAL_REGEX = "\\{" + NUMBER_REGEX + "(," + NUMBER_REGEX + ")*\\}";
	private static final String IDENTIFIER_LIST_REGEX = IDENTIFIER_REGEX + "(," + IDENTIFIER_REGEX + ")*";
	private static final String HYPER_ARRAY_REGEX = "\\s*new\\s+HyperArray\\s*\\(" + 
					"\\s*new\\s+double\\s*\\[\\]\\s*" + ARRAY_LITERAL_REGEX + "\\s*," +
					IDENTIFIER_LIST_REGEX + "\\)";

	// EXAMPLE: "new HyperArray( new double[] { 0.01, 0.008 }, Region )"
	public static boolean isHyperArrayInstanceCreation(String candidate) {
		// matches requires the whole string to fit, and the pattern ends at the closing
		// parenthesis, so even one trailing space fails. The sample above matches with one number
		// list and one identifier.
		return candidate.matches(HYPER_ARRAY_REGEX);
	}

	public static void main(String[] args) {
		// Prints the check for the sample expression, which is true.
		System.out.println("Utils.main() " + isHyperArrayInstanceCreation("new HyperArray( new double[] { 0.01, 0.008 }, Region )"));
	}

	/**
	 * True only when the class itself is built and has at least one public DynamicVariable that is
	 * also built. A null class gives false.
	 */
	public static boolean isAOCIntefaceSD(AbstractContainerElement aoc) {
		boolean isAsd = false;
		if (aoc != null && !aoc.isExcludeFromBuild()) {
			for (Iterator<? extends Variable> i = aoc.getVariables().iterator(); i.hasNext();) {
				Variable el = i.next();
				if (el instanceof DynamicVariable && el.isPublicFlag() && !el.isExcludeFromBuild()) {
					isAsd = true;
					break;
				}
			}
		}
		return isAsd;
	}

	public static boolean getReplicatedFlagFixed(final EmbeddedObject agent) {
		return ModelUtilities.isReplicated(agent);
	}

	/**
	 * A parameter that ModelUtilities treats as an action reports ACTION, whatever modificator it
	 * stores.
	 */
	public static ModificatorEnum getModificatorFixed(final Parameter p) {
		if (ModelUtilities.isAction(p)) {
			return ModificatorEnum.ACTION;
		}
		return p.getModificator();
	}
	
	/**
	 * An action-only chart reports VOID, whatever return type it stores.
	 */
	public static ReturnModificatorEnum getModificatorFixed(final ActionChart f) {
		if (ModelUtilities.isActionOnly(f)) {
			return ReturnModificatorEnum.VOID;
		}
		return f.getReturnModificator();
	}

	/**
	 * The same rule as for action charts: an action-only function reports VOID.
	 */
	public static ReturnModificatorEnum getModificatorFixed(final Function f) {
		if (ModelUtilities.isActionOnly(f)) {
			return ReturnModificatorEnum.VOID;
		}
		return f.getReturnModificator();
	}
	
	/**
	 * Returns a new list in the source's iteration order. Entries that are excluded, have no
	 * class, or whose class is excluded are left out. Null input gives null.
	 */
	public static List<AOCEntry> dropIgnoredAOCEntries(Collection<AOCEntry> source) {
		if (source == null) {
			return null;	
		}
		List<AOCEntry> res = new ArrayList<AOCEntry>(source.size());
		for (AOCEntry el : source) {
			if (el.isExcludeFromBuild() || el.getActiveObjectClass() == null || el.getActiveObjectClass().isExcludeFromBuild()) {
				continue;
			}
			res.add(el);
		}
		return res;
	}
}
