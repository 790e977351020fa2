package com.xj.anylogic.ui;

public class ActiveObjectClassFixer {
}
