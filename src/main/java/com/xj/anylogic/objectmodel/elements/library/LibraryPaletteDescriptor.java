package com.xj.anylogic.objectmodel.elements.library;

public class LibraryPaletteDescriptor {

}
