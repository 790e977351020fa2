package com.xj.anylogic.ui;

public abstract class NamedBase extends TreeNode {
}
