package com.xj.anylogic.objectmodel.elements.util;

public class GISUtils {
}
