package com.xj.jdom.patch;

import org.jdom.CDATA;
import org.jdom.DefaultJDOMFactory;

/**
 * The JDOM factory every reader of this plug-in builds its documents with. The writers split a
 * "]]>" inside CDATA text over two adjacent sections; the parser hands both over as one text,
 * which this factory keeps as it is where the default one would reject it.
 */
public class PatchedJDOMFactory extends DefaultJDOMFactory {
	@Override
	public CDATA cdata(String text) {
		return new JoinedCDATA(text);
	}

	/**
	 * CDATA text taken as read, without the check for the end marker.
	 */
	private static class JoinedCDATA extends CDATA {
		JoinedCDATA(String text) {
			value = text;
		}
	}
}
