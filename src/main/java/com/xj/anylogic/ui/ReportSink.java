package com.xj.anylogic.ui;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

/**Получатель сообщений о проблемах импорта*/
public interface ReportSink {

  /**@param message строка формата для {@link String#format(String, Object...)} с аргументами args*/
  void report(IssueType type, AbstractModelElement source, String message, Object... args);

}
