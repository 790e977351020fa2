/*
 * Contract for writing a Model to a stream and for reading one back, given its file location and
 * model directory path.
 */
package com.xj.anylogic.serialization;

import com.xj.anylogic.objectmodel.elements.Model;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Provides methods to serialize/deserialize model object model.
 * 
 */
public interface ObjectModelSerializer {

	void write(Model model, OutputStream out) throws SerializationException;

	Model read(InputStream in, String fileLocation, String modelDirPath);
}
