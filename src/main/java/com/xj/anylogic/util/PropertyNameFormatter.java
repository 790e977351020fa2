package com.xj.anylogic.util;

public class PropertyNameFormatter {
}
