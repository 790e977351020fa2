package com.xj.anylogic.ui;

public class NestedListNode extends ExpressionNode {
}
