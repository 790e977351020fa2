package com.xj.anylogic.dxf;

import java.util.Collection;

/**
 * Reads a CAD drawing file.
 */
public interface Renderer {
	/**
	 * Whether the file could be read as a drawing.
	 */
	boolean isValid();

	/**
	 * The names of the drawing's layers (strings), in file order; empty for an invalid file.
	 */
	Collection getLayerNames();
}
