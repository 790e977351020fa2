/*
 * Writes a library descriptor to a byte stream and reads one back, taking an allowed library id
 * when reading.
 */
package com.xj.anylogic.serialization;

import com.xj.anylogic.objectmodel.elements.library.Library;

import java.io.InputStream;
import java.io.OutputStream;

public interface LibraryDescriptorSerializer {
	void write(Library descriptor, OutputStream stream);
	Library read(InputStream stream, String allowedLibraryId);
}
