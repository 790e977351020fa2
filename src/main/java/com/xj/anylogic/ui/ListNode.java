/*
 * Expression node for a brace list. The constructor makes the list the parent of each item, and
 * rendering writes the items comma-separated inside braces.
 */
package com.xj.anylogic.ui;

import java.util.List;
import java.util.Set;

/**Список значений: {a, b, c}*/
public class ListNode extends ExpressionNode {

  private final List<ExpressionNode> items;

  public ListNode(int start, int end, List<ExpressionNode> items) {
    super(start, end);
    this.items = items;
    for(ExpressionNode item : items) {
      item.attach(this);
    }
  }

  public List<ExpressionNode> getItems() {
    return this.items;
  }

  @Override
  void render(Set<TreeNode> nodes, StringBuilder buffer) {
    buffer.append('{');
    for(int i = 0; i < this.items.size(); i++) {
      if(i > 0) {
        buffer.append(", ");
      }
      // Items render with the same visited set and buffer.
      this.items.get(i).render(nodes, buffer);
    }
    buffer.append('}');
  }

}
