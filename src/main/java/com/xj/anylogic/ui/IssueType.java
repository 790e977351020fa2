package com.xj.anylogic.ui;

public enum IssueType {
}
