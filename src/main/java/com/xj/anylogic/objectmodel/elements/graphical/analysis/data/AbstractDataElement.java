/*
 * Shared supertype, with no state of its own, for analysis data elements.
 */
package com.xj.anylogic.objectmodel.elements.graphical.analysis.data;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.AbstractAnalysisElement;

public abstract class AbstractDataElement extends AbstractAnalysisElement {

}
