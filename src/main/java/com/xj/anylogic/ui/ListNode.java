package com.xj.anylogic.ui;

public class ListNode extends ExpressionNode {
}
