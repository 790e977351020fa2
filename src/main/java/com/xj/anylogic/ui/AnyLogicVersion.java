package com.xj.anylogic.ui;

/**
 * A dotted product version such as "6.7.1", compared part by part; missing trailing parts count
 * as 0, so "7.0" equals "7.0.0".
 */
public class AnyLogicVersion implements Comparable<AnyLogicVersion> {
	private final int[] parts;

	private AnyLogicVersion(int[] parts) {
		this.parts = parts;
	}

	/**
	 * Returns null for null or for text that is not dot-separated non-negative integers.
	 */
	public static AnyLogicVersion parse(String text) {
		if (text == null) {
			return null;
		}
		String[] tokens = text.trim().split("\\.");
		int[] parts = new int[tokens.length];
		try {
			for (int i = 0; i < tokens.length; i++) {
				parts[i] = Integer.parseInt(tokens[i]);
				if (parts[i] < 0) {
					return null;
				}
			}
		} catch (NumberFormatException e) {
			return null;
		}
		return new AnyLogicVersion(parts);
	}

	@Override
	public int compareTo(AnyLogicVersion other) {
		int n = Math.max(parts.length, other.parts.length);
		for (int i = 0; i < n; i++) {
			int a = i < parts.length ? parts[i] : 0;
			int b = i < other.parts.length ? other.parts[i] : 0;
			if (a != b) {
				return a < b ? -1 : 1;
			}
		}
		return 0;
	}
}
