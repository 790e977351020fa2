package com.xj.anylogic.util;

import com.xj.anylogic.objectmodel.elements.graphical.shapes.Object3DColorMapping;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;

/**
 * Reads files that models refer to.
 */
public class FileUtils {

	/**
	 * The materials of a 3D object file, each with its diffuse colour as original colour and no
	 * replacement colour: Wavefront OBJ files (materials of the MTL libraries they name) and
	 * COLLADA files. Null for other kinds of files and for files that can't be read.
	 */
	public static List<Object3DColorMapping> readObject3DColorMappings(File file) {
		String name = file.getName().toLowerCase();
		try {
			if (name.endsWith(".obj"))
				return readObjMaterials(file);
			if (name.endsWith(".dae"))
				return readColladaMaterials(file);
		} catch (IOException | JDOMException | RuntimeException e) {
			return null;
		}
		return null;
	}

	private static List<Object3DColorMapping> readObjMaterials(File objFile) throws IOException {
		List<Object3DColorMapping> mappings = new ArrayList<Object3DColorMapping>();
		for (String line : Files.readAllLines(objFile.toPath(), StandardCharsets.ISO_8859_1)) {
			String[] words = line.trim().split("\\s+", 2);
			if (words[0].equals("mtllib") && words.length > 1) {
				File mtlFile = new File(objFile.getParentFile(), words[1].trim());
				if (mtlFile.canRead())
					readMtlMaterials(mtlFile, mappings);
			}
		}
		return mappings;
	}

	/**
	 * Adds one mapping per "newmtl" entry that has a "Kd" (diffuse colour) line.
	 */
	private static void readMtlMaterials(File mtlFile, List<Object3DColorMapping> mappings) throws IOException {
		String material = null;
		for (String line : Files.readAllLines(mtlFile.toPath(), StandardCharsets.ISO_8859_1)) {
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("newmtl") && words.length > 1) {
				material = words[1];
			} else if (words[0].equals("Kd") && words.length > 3 && material != null) {
				mappings.add(new Object3DColorMapping(material, toColor(words[1], words[2], words[3]), null));
				material = null;
			}
		}
	}

	/**
	 * Adds one mapping per material whose effect gives a diffuse colour.
	 */
	private static List<Object3DColorMapping> readColladaMaterials(File daeFile) throws IOException, JDOMException {
		Document document = new SAXBuilder().build(daeFile);
		Element root = document.getRootElement();
		Namespace ns = root.getNamespace();
		Map<String, Integer> effectColors = new HashMap<String, Integer>();
		Element effects = root.getChild("library_effects", ns);
		if (effects != null) {
			for (Object o : effects.getChildren("effect", ns)) {
				Element effect = (Element) o;
				Integer color = findDiffuseColor(effect, ns);
				if (color != null)
					effectColors.put(effect.getAttributeValue("id"), color);
			}
		}
		List<Object3DColorMapping> mappings = new ArrayList<Object3DColorMapping>();
		Element materials = root.getChild("library_materials", ns);
		if (materials != null) {
			for (Object o : materials.getChildren("material", ns)) {
				Element material = (Element) o;
				Element instance = material.getChild("instance_effect", ns);
				String url = instance != null ? instance.getAttributeValue("url") : null;
				Integer color = url != null ? effectColors.get(url.startsWith("#") ? url.substring(1) : url) : null;
				if (color != null) {
					String name = material.getAttributeValue("name");
					mappings.add(new Object3DColorMapping(name != null ? name : material.getAttributeValue("id"), color, null));
				}
			}
		}
		return mappings;
	}

	private static Integer findDiffuseColor(Element element, Namespace ns) {
		if (element.getName().equals("diffuse")) {
			Element color = element.getChild("color", ns);
			if (color == null)
				return null;
			String[] rgb = color.getTextTrim().split("\\s+");
			return rgb.length >= 3 ? toColor(rgb[0], rgb[1], rgb[2]) : null;
		}
		for (Object child : element.getChildren()) {
			Integer color = findDiffuseColor((Element) child, ns);
			if (color != null)
				return color;
		}
		return null;
	}

	/**
	 * An opaque ARGB colour from red, green and blue between 0 and 1.
	 */
	private static Integer toColor(String red, String green, String blue) {
		int rgb = 0xFF;
		for (String channel : new String[] { red, green, blue }) {
			long value = Math.round(Math.max(0, Math.min(1, Double.parseDouble(channel))) * 255);
			rgb = (rgb << 8) | (int) value;
		}
		return rgb;
	}
}
