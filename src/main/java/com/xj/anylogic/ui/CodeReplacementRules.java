package com.xj.anylogic.ui;

import com.xj.anylogic.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Rule tables for rewriting the code of 6.x models to the current agent API. The reader applies
 * them in list order, generic rules before the environment method rules.
 */
public class CodeReplacementRules {
	/**
	 * Generic rules for all code: the obsolete type names ActiveObject and Environment both
	 * became Agent, as whole words only ("getEnvironment()" and "ActiveObjectList" stay).
	 */
	public static final Iterable<Pair<Pattern, String>> patternReplacements = Collections.unmodifiableList(Arrays.asList(
			new Pair<Pattern, String>(Pattern.compile("(?<![\\w.])ActiveObject(?!\\w)"), "Agent"),
			new Pair<Pattern, String>(Pattern.compile("(?<![\\w.])Environment(?!\\w)"), "Agent")));

	/**
	 * Renames of environment methods, as regex source of the call and its replacement text. The
	 * reader applies each one after an environment name and its dot, and after
	 * "getEnvironment().", so a source must not use capturing groups.
	 */
	public static final Iterable<Pair<String, String>> environmentMethodReplacements = Collections.unmodifiableList(Collections.<Pair<String, String>>emptyList());
}
