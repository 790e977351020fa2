package com.xj.anylogic.dxf;

public class RendererRegistry {
}
