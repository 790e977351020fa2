/*
 * Mutable settings for one chart scale: a title, automatic min/max flags, a logarithmic flag,
 * per-axis scale types with minimum and maximum kept as text, an index and a list of series. The
 * fields are package-private, so code in the same package fills them in, while other code reads
 * them through the public getters. ScaleSeries is an inner, non-static class, so each series
 * belongs to an enclosing ChartScale instance.
 */
package com.xj.anylogic.ui;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.PointStyleEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.scale.ScaleTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**Настройки шкал диаграммы*/
public class ChartScale {

/**
 * title stays null until same-package code sets it; name is fixed by the constructor.
 */
String title;
final String name;

boolean autoMin = true;
boolean autoMax = true;
/**Логарифмическая шкала*/
boolean logarithmic = false;
/** Auto or Fixed choose*/
ScaleTypeEnum xScaleType = ScaleTypeEnum.AUTO;
/** Xmin value */
String xMin = "0";
/** Xmax value */
String xMax = "1";
/** Auto or Fixed choose*/
ScaleTypeEnum yScaleType = ScaleTypeEnum.AUTO;
/** Ymin value */
String yMin = "0";
/** Ymax value */
String yMax = "1";

public static final int MODE_0 = 0;
public static final int MODE_1 = 1;
public static final int MODE_2 = 2;
public static final int MODE_3 = 3;
public static final int MODE_4 = 4;

/**
 * Stays 0 until same-package code assigns another value.
 */
int index = 0;

/**
 * Filled through this package-private field. getSeries hands out a read-only view of it, which
 * still reflects later additions.
 */
final List<ScaleSeries> series = new ArrayList<ScaleSeries> ();

ChartScale(String name) {
  this.name = name;
}

/**
 * Non-static, so creating one needs an enclosing scale, e.g. scale.new ScaleSeries(name, key).
 */
public class ScaleSeries {

  final String name, key;
  /**
   * label and size stay null until set; size is an Integer so it can hold null.
   */
  String label = null;
  /**Размер ScaleSeries*/
  Integer size = null;
  PointStyleEnum pointStyle = PointStyleEnum.SQUARE;
  int width = 1;

  public ScaleSeries(String name, String key) {
    this.name = name;
    this.key = key;
  }

  public String getName() {
    return this.name;
  }

  public String getKey() {
    return this.key;
  }

  public String getLabel() {
    return this.label;
  }

  public Integer getSize() {
    return this.size;
  }

  public PointStyleEnum getPointStyle() {
    return this.pointStyle;
  }

  public int getWidth() {
    return this.width;
  }

}

//--------------------public methods

public String getTitle() {
  return this.title;
}

public String getName() {
  return this.name;
}

public boolean isAutoMax() {
  return this.autoMax;
}

public boolean isLogarithmic() {
  return this.logarithmic;
}

public boolean isAutoMin() {
  return this.autoMin;
}

public int getIndex() {
  return index;
}

public ScaleTypeEnum getXScaleType() {
  return this.xScaleType;
}

public String getXMin() {
  return this.xMin;
}

public String getXMax() {
  return this.xMax;
}

public ScaleTypeEnum getYScaleType() {
  return yScaleType;
}

public String getYMin() {
  return this.yMin;
}

public String getYMax() {
  return this.yMax;
}

public List<ScaleSeries> getSeries() {
  // The wrapper blocks changes made through it but is backed by the live list, not a copy.
  return Collections.unmodifiableList(this.series);
}

}
