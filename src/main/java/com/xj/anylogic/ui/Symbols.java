package com.xj.anylogic.ui;

/**Разделители в формируемом тексте*/
public class Symbols {

  /**Отделяет заголовок от следующего за ним текста*/
  public static final String SEPARATOR = "\n";

}
