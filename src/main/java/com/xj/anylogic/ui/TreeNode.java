package com.xj.anylogic.ui;

import java.util.Set;

/**Узел дерева разбора: позиции начала и конца в исходном тексте*/
public abstract class TreeNode {

  final int start;
  final int end;

  TreeNode(int start, int end) {
    this.start = start;
    this.end = end;
  }

  /**Запись узла в текст. Набор узлов передаётся дочерним узлам без изменений*/
  abstract void render(Set<TreeNode> nodes, StringBuilder buffer);

}
