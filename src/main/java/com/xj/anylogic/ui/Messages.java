package com.xj.anylogic.ui;

/**Тексты сообщений; строки формата для {@link String#format(String, Object...)}*/
public class Messages {

  /**Переменная, класс узла значения*/
  public static final String UNSUPPORTED_VALUE_TYPE = "%s: a value of type %s can't be stored in an array, only lists and nested lists can";
  /**Переменная, две раскрываемые размерности, лишняя размерность*/
  public static final String TOO_MANY_DIMENSIONS = "%s: only two dimensions (%s, %s) can be expanded; the value also given over dimension %s is skipped";
  /**Переменная*/
  public static final String NO_DIMENSIONS_IN_COORDINATES = "%s: the coordinates of a value name no whole dimension, so only its first value is kept";
  /**Переменная, две размерности (вторая может быть null)*/
  public static final String RANGE_DIMENSIONS_NOT_EXPANDED = "%s: values over range dimensions %s, %s are not expanded and are kept in a comment";
  /**Размерность, элемент или значение, размерность-родитель*/
  public static final String ITEM_NOT_IN_SUPER_DIMENSION = "Dimension %s: %s is not in its super dimension %s";
  /**Координата, её размерность*/
  public static final String DIMENSION_MISMATCH = "Coordinate %s: dimension %s doesn't match the array dimension at its position";
  /**Простой текст в начале комментария с нераскрытыми значениями*/
  public static final String UNEXPANDED_VALUES_HEADER = "Values not expanded over range dimensions:";

}
