/*
 * Read access to a Z height given as code text.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public interface IZHeightCode {
	String getZHeightCode();
}
