package com.xj.anylogic.ui;

public abstract class ExpressionNode extends TreeNode {
}
