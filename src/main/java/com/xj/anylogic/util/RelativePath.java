package com.xj.anylogic.util;

import java.io.File;
import java.nio.file.Path;

/**
 * Relative paths between files.
 */
public class RelativePath {
	/**
	 * Path of target relative to the folder base, with '/' separators, or null when the two have
	 * no common root.
	 */
	public static String getRelativePath(File base, File target) {
		try {
			Path b = base.getCanonicalFile().toPath();
			Path t = target.getCanonicalFile().toPath();
			if (b.getRoot() == null || !b.getRoot().equals(t.getRoot()))
				return null;
			return b.relativize(t).toString().replace(File.separatorChar, '/');
		} catch (Exception e) {
			return null;
		}
	}
}
