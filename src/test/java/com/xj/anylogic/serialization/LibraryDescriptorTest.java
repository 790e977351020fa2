/*
 * Tests reading and writing library descriptors with LibraryDescriptorSerializerImpl, on
 * example/library.xml and on small inline documents. summary flattens a Library into one line per
 * item in file order, so a read, a write and a read-back can be compared as string lists. Further
 * tests cover which format and engine versions are refused, how unreadable version numbers are
 * logged, and which incomplete entries, policy restrictions and palette items are dropped.
 */
package com.xj.anylogic.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.JavaClass;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.library.AOCEntry;
import com.xj.anylogic.objectmodel.elements.library.Library;
import com.xj.anylogic.objectmodel.elements.library.LibraryPolicy;
import com.xj.anylogic.objectmodel.elements.library.Restriction;
import com.xj.anylogic.objectmodel.elements.references.LibraryReference;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LibraryDescriptorTest {
	/**
	 * Resolved against the working directory the tests run in.
	 */
	private static final String EXAMPLE = "example/library.xml";

	private final LibraryDescriptorSerializerImpl serializer = new LibraryDescriptorSerializerImpl();

	private Library readExample() throws Exception {
		try (InputStream in = new FileInputStream(EXAMPLE)) {
			return serializer.read(in, EXAMPLE);
		}
	}

	private Library read(String xml) {
		return serializer.read(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), "lib/library.xml");
	}

	private String write(Library library) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		serializer.write(library, out);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** A descriptor with the given root version and children. */
	private static String descriptor(String version, String body) {
		// A null version leaves out the Version attribute; Id 1 and Name L are always present.
		return "<LibraryDescriptor" + (version != null ? " Version=\"" + version + "\"" : "") + "><Id>1</Id><Name>L</Name>" + body
				+ "</LibraryDescriptor>";
	}

	/** One line per thing the descriptor holds, in file order. */
	private static List<String> summary(Library l) {
		List<String> s = new ArrayList<String>();
		// String concatenation prints unset values as "null", so the expected lines name them,
		// e.g. Buffer's absent 32-pixel icon.
		s.add(l.getId() + " " + l.getName() + " " + l.getDescription() + " engine " + l.getEngineVersion() + " icon " + l.getIconFile());
		s.add(l.getVersionMajor() + "." + l.getVersionMinor() + "." + l.getVersionBuild() + " " + l.getProvider() + " " + l.getJavaPackageName());
		for (LibraryReference r : l.getModel().getRequiredLibraries())
			s.add("requires " + r.getLibraryName() + " " + r.getVersionMajor() + "." + r.getVersionMinor() + "." + r.getVersionBuild());
		for (AOCEntry e : l.getActiveObjectClasses()) {
			s.add("entry " + e.getActiveObjectClass().getId() + " " + e.getActiveObjectClass().getName() + " " + e.getIcon16() + " " + e.getIcon32()
					+ " parent " + e.getActiveObjectClass().getParent().getName());
			for (AbstractModelElement child : e.getActiveObjectClass().getChildren()) {
				String line = "  " + child.getClass().getSimpleName() + " " + child.getId() + " " + child.getName();
				if (child instanceof Parameter)
					line += " " + ((Parameter) child).getType() + " = " + ((Parameter) child).getDefaultValue();
				s.add(line);
			}
		}
		for (JavaClass jc : l.getModel().getJavaClasses())
			s.add("class " + jc.getId() + " " + jc.getName() + " " + jc.getText().replace("\n", "|"));
		for (LibraryPolicy p : l.getLibraryPolicies())
			for (Restriction r : p.getRestrictions())
				s.add("policy " + p.getProductEdition() + " " + r.getRegex() + " " + r.getMaxCount());
		for (String category : l.getPaletteDescriptor().getCategories()) {
			String line = "palette " + category;
			// Palette items are the descriptor's entries, listed by agent type name in palette
			// order.
			for (Object item : l.getPaletteDescriptor().getItems(category))
				line += " " + ((AOCEntry) item).getActiveObjectClass().getName();
			s.add(line);
		}
		return s;
	}

	@Test
	public void readsTheExampleDescriptor() throws Exception {
		Library library = readExample();
		assertEquals(Arrays.asList(
				"1400000000001 Workshop Library Machines and buffers for workshop models engine 6 icon icons/library.png",
				"1.2.3 Workshop Tools workshop",
				"requires com.example.libraries.queueing 2.0.1",
				"entry 1400000000010 Machine icons/machine16.png icons/machine32.png parent Workshop Library",
				"  Parameter 1400000000011 processingTime double = 5",
				"  Parameter 1400000000012 capacity int = 1",
				"  AgentLink 1400000000013 connections",
				"entry 1400000000020 Buffer icons/buffer.png null parent Workshop Library",
				"  Parameter 1400000000021 size int = 10",
				"  AgentLink 1400000000022 connections",
				"class 1400000000030 Part public class Part implements java.io.Serializable {|\tpublic double weight;|}",
				"policy Professional Machine 5",
				"palette Workshop Machine Buffer"), summary(library));
		// The descriptor's first Java class has the Library itself as its parent.
		assertEquals(library, library.getModel().getJavaClasses().get(0).getParent());
	}

	@Test
	public void writesADescriptorThatReadsBackTheSame() throws Exception {
		Library library = readExample();
		String written = write(library);
		Library readBack = read(written);
		// Equal summaries show nothing was lost; equal texts show that writing the read-back
		// library gives the very same document.
		assertEquals(summary(library), summary(readBack));
		assertEquals(written, write(readBack));
	}

	@Test
	public void rejectsUnsupportedFormatAndEngineVersions() {
		String body = "<EngineVersion>6</EngineVersion>";
		// 7.0.0 is read, while 7.0.3, 8.0.0 and a descriptor without a version are refused with
		// ALP_VERSION_ERROR.
		assertEquals("L", read(descriptor("7.0.0", body)).getName());
		for (String version : new String[] { "7.0.3", "8.0.0", null }) {
			try {
				read(descriptor(version, body));
				fail(version);
			} catch (Exception e) {
				assertEquals(SerializationException.ALP_VERSION_ERROR, ((SerializationException) e).getType());
			}
		}
		for (String engine : new String[] { "<EngineVersion>5</EngineVersion>", "" }) {
			try {
				// Engine version 5 and an absent EngineVersion are refused even under an accepted
				// format version.
				read(descriptor("7.0.2", engine));
				fail(engine);
			} catch (Exception e) {
				// The message appends the value read with no space between, or "null" when the
				// element is absent.
				assertEquals("Illegal engine version:" + (engine.isEmpty() ? null : "5"), e.getMessage());
			}
		}
	}

	@Test
	public void badVersionNumbersAreLoggedAndLeftUnset() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Errors logged during the read go to standard error, which is captured here and restored
		// in finally even if read throws.
		System.setErr(new PrintStream(log, true));
		Library library;
		try {
			library = read(descriptor("7.0.2", "<EngineVersion>6</EngineVersion><VersionMajor>one</VersionMajor>"
					+ "<VersionMinor>4</VersionMinor><VersionBuild>2b</VersionBuild>"));
		} finally {
			System.setErr(err);
		}
		// Unparsable parts stay 0 while the valid minor number 4 is still read, so one bad field
		// does not stop the read.
		assertEquals(0, library.getVersionMajor());
		assertEquals(4, library.getVersionMinor());
		assertEquals(0, library.getVersionBuild());
		assertTrue(log.toString().contains("error when parsing VersionMajor property of Library"));
		assertTrue(log.toString().contains("error when parsing VersionBuild property of Library"));
	}

	@Test
	public void entriesWithoutAPackageNameOrClassAndInvalidPoliciesAndPaletteItemsAreDropped() {
		// Two entries: a full agent type Block, and one holding only an icon file with no agent
		// type.
		String entry = "<ActiveObjectClassEntries><ActiveObjectClassEntry><ActiveObjectClass><Id>10</Id><Name>Block</Name>"
				+ "<ConnectionsId>11</ConnectionsId><AgentLinks><AgentLink><Id>11</Id><Name>links</Name><X>0</X><Y>0</Y></AgentLink></AgentLinks>"
				+ "</ActiveObjectClass></ActiveObjectClassEntry><ActiveObjectClassEntry><IconFile>x.png</IconFile></ActiveObjectClassEntry>"
				+ "</ActiveObjectClassEntries>";
		// The first policy's restrictions have a blank regex or a non-numeric count. The second
		// policy has no edition, one valid restriction and one without a count. The palette names
		// Block and a type called Missing.
		String rest = "<LibraryPolicy Edition=\"Professional\"><Restriction><Regex> </Regex><MaxCount>1</MaxCount></Restriction>"
				+ "<Restriction><Regex>Block</Regex><MaxCount>many</MaxCount></Restriction></LibraryPolicy>"
				+ "<LibraryPolicy><Restriction><Regex>Block</Regex><MaxCount>2</MaxCount></Restriction>"
				+ "<Restriction><Regex>Other</Regex></Restriction></LibraryPolicy>"
				+ "<Palette><Category><Id>Blocks</Id><ActiveObjectClass>Block</ActiveObjectClass>"
				+ "<ActiveObjectClass>Missing</ActiveObjectClass></Category></Palette>";

		Library noPackage = read(descriptor("7.0.2", "<EngineVersion>6</EngineVersion>" + entry + rest));
		assertNull(noPackage.getJavaPackageName());
		// Without a package name, no entry is kept.
		assertTrue(noPackage.getActiveObjectClasses().isEmpty());
		// Only the edition-less policy's Block 2 restriction remains, and the category lists
		// nothing. These lines sit at index 2 and 3 because there are no required libraries,
		// entries or classes.
		assertEquals(Arrays.asList("policy null Block 2", "palette Blocks"), summary(noPackage).subList(2, 4));

		Library withPackage = read(descriptor("7.0.2", "<EngineVersion>6</EngineVersion><JavaPackageName>lib</JavaPackageName>" + entry + rest));
		// With a package name, Block is kept, the icon-only entry is still dropped, and the
		// palette skips Missing.
		assertEquals(1, withPackage.getActiveObjectClasses().size());
		assertEquals("palette Blocks Block", summary(withPackage).get(summary(withPackage).size() - 1));
	}
}
