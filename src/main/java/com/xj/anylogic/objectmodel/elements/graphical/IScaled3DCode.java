/*
 * Read access to a Z scale given as code text.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

public interface IScaled3DCode {
	String getScaleZCode();
}
