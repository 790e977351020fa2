package com.xj.anylogic.ui;

public class BranchFigure {
}
