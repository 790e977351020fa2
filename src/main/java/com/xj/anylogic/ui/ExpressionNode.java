/*
 * Base of expression nodes nested in a parent node, which attach records.
 */
package com.xj.anylogic.ui;

import java.util.HashSet;

/**Узел выражения, вкладываемый в родительский узел*/
public abstract class ExpressionNode extends TreeNode {

  private TreeNode parent;

  ExpressionNode(int start, int end) {
    super(start, end);
  }

  void attach(TreeNode parent) {
    this.parent = parent;
  }

  /**
   * Rendering starts with an empty visited-node set.
   */
  void render(StringBuilder buffer) {
    render(new HashSet<TreeNode>(), buffer);
  }

}
