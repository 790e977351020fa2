package com.xj.anylogic.ui;

public abstract class TreeNode {
}
