/*
 * Abstract parse-tree node that also carries a name fixed at construction.
 */
package com.xj.anylogic.ui;

/**Узел с именем*/
public abstract class NamedBase extends TreeNode {

  final String name;

  protected NamedBase(int start, int end, String name) {
    super(start, end);
    this.name = name;
  }

}
