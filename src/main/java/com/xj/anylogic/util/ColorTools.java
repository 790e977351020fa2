package com.xj.anylogic.util;

/**
 * Colour conversions; colours are ARGB ints as java.awt.Color.getRGB() gives them.
 */
public class ColorTools {

	/**
	 * The opaque colour a translucent one shows over a white background (the alpha is blended into
	 * the colour channels); null stays null.
	 */
	public static Integer convertTransparencyToColor(Integer color) {
		if (color == null)
			return null;
		int alpha = (color >>> 24) & 0xFF;
		int rgb = 0xFF000000;
		for (int shift = 16; shift >= 0; shift -= 8) {
			int channel = (color >>> shift) & 0xFF;
			rgb |= ((channel * alpha + 0xFF * (0xFF - alpha)) / 0xFF) << shift;
		}
		return rgb;
	}
}
