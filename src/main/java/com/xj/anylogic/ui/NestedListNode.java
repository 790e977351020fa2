/*
 * Keeps a table of expression nodes row by row and writes it back as nested brace lists; the
 * constructor calls attach(this) on every cell, and render passes the same node set down to each
 * cell.
 */
package com.xj.anylogic.ui;

import java.util.List;
import java.util.Set;

/**Таблица значений по строкам: {{a, b}, {c, d}}*/
public class NestedListNode extends ExpressionNode {

  private final List<List<ExpressionNode>> rows;

  public NestedListNode(int start, int end, List<List<ExpressionNode>> rows) {
    super(start, end);
    this.rows = rows;
    for(List<ExpressionNode> row : rows) {
      for(ExpressionNode item : row) {
        item.attach(this);
      }
    }
  }

  public List<List<ExpressionNode>> getRows() {
    return this.rows;
  }

  @Override
  void render(Set<TreeNode> nodes, StringBuilder buffer) {
    // Example: rows [[a, b], [c]] give "{{a, b}, {c}}", and no rows give "{}".
    buffer.append('{');
    for(int r = 0; r < this.rows.size(); r++) {
      if(r > 0) {
        buffer.append(", ");
      }
      buffer.append('{');
      List<ExpressionNode> row = this.rows.get(r);
      for(int i = 0; i < row.size(); i++) {
        if(i > 0) {
          buffer.append(", ");
        }
        row.get(i).render(nodes, buffer);
      }
      buffer.append('}');
    }
    buffer.append('}');
  }

}
