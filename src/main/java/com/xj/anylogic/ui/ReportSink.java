package com.xj.anylogic.ui;

public interface ReportSink {
}
