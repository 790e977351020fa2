package com.xj.anylogic.dxf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Gives the renderer for a CAD file by its type. Text DXF files are read; any other file gets a
 * renderer that is not valid.
 */
public class RendererRegistry {

	/**
	 * Never null; check isValid() on the result.
	 */
	public static Renderer getRendererForFile(String absPath) {
		if (absPath.toLowerCase().endsWith(".dxf"))
			return new DxfRenderer(absPath);
		return new DxfRenderer(null);
	}

	/**
	 * Reads the layer names from the LAYER table of a text DXF file: a sequence of group code and
	 * value lines, where each "0 LAYER" entry of the table gives its name with group code 2.
	 */
	private static class DxfRenderer implements Renderer {
		private final List<String> layerNames = new ArrayList<String>();
		private boolean valid;

		DxfRenderer(String path) {
			if (path != null) {
				try {
					valid = readLayers(Files.readAllBytes(Paths.get(path)));
				} catch (IOException e) {
					valid = false;
				}
			}
		}

		@Override
		public boolean isValid() {
			return valid;
		}

		@Override
		public Collection getLayerNames() {
			return valid ? Collections.unmodifiableList(layerNames) : Collections.emptyList();
		}

		private boolean readLayers(byte[] content) {
			String[] lines = decode(content).split("\r\n|\r|\n");
			boolean inLayerTable = false;
			boolean inLayer = false;
			boolean sectionSeen = false;
			for (int i = 0; i + 1 < lines.length; i += 2) {
				int code;
				try {
					code = Integer.parseInt(lines[i].trim());
				} catch (NumberFormatException e) {
					return false;
				}
				String value = lines[i + 1].trim();
				if (code == 0) {
					sectionSeen |= value.equals("SECTION");
					inLayer = inLayerTable && value.equals("LAYER");
					if (value.equals("ENDTAB"))
						inLayerTable = false;
					if (value.equals("EOF"))
						break;
				} else if (code == 2 && !inLayerTable && i > 0 && lines[i - 1].trim().equals("TABLE")) {
					inLayerTable = value.equals("LAYER");
				} else if (code == 2 && inLayer) {
					layerNames.add(value);
					inLayer = false;
				}
			}
			return sectionSeen;
		}

		/**
		 * UTF-8 (files of 2007 and later) when the bytes are valid UTF-8, else Latin-1.
		 */
		private static String decode(byte[] content) {
			try {
				return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(content)).toString();
			} catch (CharacterCodingException e) {
				return new String(content, StandardCharsets.ISO_8859_1);
			}
		}
	}
}
