/*
 * Abstract node that passes its start, end and name unchanged to NamedBase.
 */
package com.xj.anylogic.ui;

/**Узел с меткой*/
public abstract class LabeledNode extends NamedBase {

  public LabeledNode(int start, int end, String name) {
    super(start, end, name);
  }

}
