package com.xj.anylogic.objectmodel.elements.util;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads geographic facts from ESRI shapefiles.
 */
public class GISUtils {
	private static final int SHAPEFILE_CODE = 9994;
	private static final int HEADER_LENGTH = 100;

	/**
	 * The bounding box stored in the header of a shapefile (.shp) as {LonMin, LatMin, LonMax,
	 * LatMax}, or null when the file can't be read or isn't a shapefile.
	 */
	public static double[] getBounds(String shpFile) {
		byte[] header = new byte[HEADER_LENGTH];
		try (DataInputStream in = new DataInputStream(new FileInputStream(shpFile))) {
			in.readFully(header);
		} catch (IOException e) {
			return null;
		}
		ByteBuffer buffer = ByteBuffer.wrap(header);
		if (buffer.order(ByteOrder.BIG_ENDIAN).getInt(0) != SHAPEFILE_CODE)
			return null;
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		return new double[] { buffer.getDouble(36), buffer.getDouble(44), buffer.getDouble(52), buffer.getDouble(60) };
	}
}
