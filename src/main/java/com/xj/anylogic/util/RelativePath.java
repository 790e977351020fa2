package com.xj.anylogic.util;

import java.io.File;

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
			java.nio.file.Path b = base.getCanonicalFile().toPath();
			java.nio.file.Path t = target.getCanonicalFile().toPath();
			if (b.getRoot() == null || !b.getRoot().equals(t.getRoot()))
				return null;
			return b.relativize(t).toString().replace(File.separatorChar, '/');
		} catch (Exception e) {
			return null;
		}
	}
}
