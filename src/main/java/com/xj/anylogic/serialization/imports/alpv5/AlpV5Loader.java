package com.xj.anylogic.serialization.imports.alpv5;

public class AlpV5Loader {
}
