package com.xj.anylogic.ui;

public class Symbols {
}
