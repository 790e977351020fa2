package com.xj.jdom.patch;

import org.jdom.DefaultJDOMFactory;

/**
 * The JDOM factory every reader of this plug-in builds its documents with.
 */
public class PatchedJDOMFactory extends DefaultJDOMFactory {
}
