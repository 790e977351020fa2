/*
 * Immutable major.minor.patch version, parsed from text or built from numbers, compared field by
 * field and printed back as "major.minor.patch".
 */
package com.xj.anylogic.serialization;

public class ALPVersion implements Comparable {

	private final int major;

	private final int minor;
	private final int patch;

	private ALPVersion(int major, int minor, int patch) {
		super();
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}

	public static ALPVersion get(int major, int minor, int patch) {
		// Out-of-range numbers are only logged; the version is still built, so get(0, 1, 2)
		// returns 0.1.2.
		if (major <= 0 || minor < 0 || patch < 0) {
			System.err.println("ALPVersion.get(): Incorrect version");
		}
		return new ALPVersion(major, minor, patch);
	}

	/**
	 * Needs exactly three dot-separated integers: "7.2.1" gives 7.2.1, while null, "7.2" or
	 * "7.x.1" is logged and yields null.
	 */
	public static ALPVersion get(String versionString) {
		if (versionString != null) {
			String[] tokens = versionString.split("\\.");
			if (tokens.length == 3) {
				try {
					return ALPVersion.get(Integer.parseInt(tokens[0]), Integer.parseInt(tokens[1]), Integer.parseInt(tokens[2]));
				} catch (NumberFormatException e) {
				}
			}
		}

		System.err.println("ALPVersion.get(): Incorrect version (" + versionString + ")");
		return null;
	}

	/**
	 * Major decides first, then minor, then patch, returning the difference of the first unequal
	 * pair: 7.1.0 against 7.0.5 gives 1. A non-ALPVersion argument throws ClassCastException.
	 */
	public int compareTo(Object another) {
		ALPVersion anotherVer = (ALPVersion) another;
		
		int compareMajor = major - anotherVer.major;
		if (compareMajor != 0)
			return compareMajor;
		else {
			int compareMinor = minor - anotherVer.minor;
			if (compareMinor != 0)
				return compareMinor;
			else {
				return patch - anotherVer.patch;
			}
		}
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + patch;
		result = prime * result + major;
		result = prime * result + minor;
		return result;
	}

	/**
	 * Uses the same three fields as hashCode and compareTo, so equal versions also compare as 0.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}

		ALPVersion other = (ALPVersion) obj;

		if (patch != other.patch) {
			return false;
		}
		if (major != other.major) {
			return false;
		}
		if (minor != other.minor) {
			return false;
		}
		return true;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(major);
		sb.append(".");
		sb.append(minor);
		sb.append(".");
		sb.append(patch);
		return sb.toString();
	}

	public int getMajorNumber() {
		return major;
	}
}
