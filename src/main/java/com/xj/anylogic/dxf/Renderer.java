package com.xj.anylogic.dxf;

public interface Renderer {
}
