package com.xj.anylogic.ui;

/**Серьёзность сообщения*/
public enum IssueType {
  ERROR, WARNING
}
