/*
 * Reads a library descriptor XML stream into a Library and writes a Library back as UTF-8 XML.
 * read parses the stream under the workbench busy cursor and rejects unsupported format versions.
 * It then passes the root element to parseLibrary, which fills the Library field by field and
 * calls parseAOCEntry for each class entry. Failures on either path reach the caller as a
 * SerializationException thrown through sneakyThrow, although neither public method declares it.
 */
package com.xj.anylogic.serialization;

import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.JavaClass;
import com.xj.anylogic.objectmodel.elements.library.AOCEntry;
import com.xj.anylogic.objectmodel.elements.library.Library;
import com.xj.anylogic.objectmodel.elements.library.LibraryPolicy;
import com.xj.anylogic.objectmodel.elements.references.LibraryReference;
import com.xj.jdom.patch.PatchedJDOMFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Provides methods to serialize/deserialize the main descriptor of a library.
 * 
 */
public class LibraryDescriptorSerializerImpl implements LibraryDescriptorSerializer {
	@Override
	public Library read(final InputStream stream, final String descriptorLocation) {
		// One-element arrays carry the result and the error out of the anonymous runnable, which
		// can only capture final locals.
		final Library[] result = new Library[1];
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		final SerializationException[] exc = new SerializationException[1];
		try {
			// busyCursorWhile returns only after run finishes. run stores failures in exc instead
			// of throwing them, so they are rethrown below once the progress service returns.
			progressService.busyCursorWhile(new IRunnableWithProgress() {

				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					SAXBuilder builder = new SAXBuilder();
					builder.setFactory(new PatchedJDOMFactory());
					builder.setValidation(false);
					builder.setIgnoringElementContentWhitespace(true);
					// do not resolve external entities or load external DTDs
					builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
					builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
					try {
						Document dom = builder.build(stream);
						Element rootEl = dom.getRootElement();
						ALPVersion version = ALPVersion.get(rootEl.getAttributeValue("Version"));
						// Both a null version and a version newer than
						// ObjectModelSerializerImpl.ALP_VERSION are rejected. The early return
						// leaves result[0] null and puts the ALP_VERSION_ERROR exception in exc.
						if (version == null || version.compareTo(ObjectModelSerializerImpl.ALP_VERSION) > 0) {
							System.err.println("ERROR! version (" + version + ") unknown or not supported (currently "
									+ "supported versions are not greater than " + ObjectModelSerializerImpl.ALP_VERSION + ")!");
							exc[0] = new SerializationException(version, ObjectModelSerializerImpl.ALP_VERSION);
							return;
						}
						// The version is stored on ActiveObjectClassSerializationUtil before
						// parseLibrary runs, so it is already set while class elements are parsed.
						ActiveObjectClassSerializationUtil.setAlpVersion(version);

						// The descriptor's parent directory is the location handed down to class
						// parsing. getParent gives null when the path has no parent component.
						result[0] = parseLibrary(rootEl, new File(descriptorLocation).getParent(), version);
					} catch (Throwable e) {
						// Any throwable, including runtime errors, is wrapped unless it already is
						// a SerializationException, so exc always holds that one type.
						if (e instanceof SerializationException) {
							exc[0] = (SerializationException) e;
						} else {
							exc[0] = new SerializationException(e);
						}
					}
				}
			});
		} catch (InvocationTargetException e) {
			exc[0] = new SerializationException(e);
		} catch (InterruptedException e) {
			exc[0] = new SerializationException(e);
		}

		// A recorded error takes precedence over any partial result.
		if (exc[0] != null) {
			throw sneakyThrow(exc[0]);
		}

		return result[0];
	}

	/**
	 * Optional text children are set only when present, so absent ones keep the Library's
	 * defaults.
	 */
	private static Library parseLibrary(Element rootEl, String locationInFileSystem, ALPVersion version) throws SerializationException{
		Library l = new Library();
		ActiveObjectClassSerializationUtil.parseAMEAttributes(l, rootEl);
		String engineVer = rootEl.getChildText("EngineVersion");
		// EngineVersion must be exactly the text 6. A missing element gives null, fails the same
		// check and aborts the whole read.
		if (!"6".equals(engineVer)) {
			throw new SerializationException("Illegal engine version:" + engineVer);
		}
		l.setEngineVersion(engineVer);

		String iconFile = rootEl.getChildText("IconFile");
		if (iconFile != null) {
			l.setIconFile(iconFile);
		}
		
		// A non-numeric value such as 2a is only logged, and the field stays unset instead of
		// failing the read.
		String verMajor = rootEl.getChildText("VersionMajor");
		if (verMajor != null) {
			try {
				l.setVersionMajor(Integer.parseInt(verMajor));
			} catch (NumberFormatException e) {
				System.err.println("ObjectModelSerializerImpl: " + "error when parsing VersionMajor property of Library");
			}
		}

		String verMinor = rootEl.getChildText("VersionMinor");
		if (verMinor != null) {
			try {
				l.setVersionMinor(Integer.parseInt(verMinor));
			} catch (NumberFormatException e) {
				System.err.println("ObjectModelSerializerImpl: " + "error when parsing VersionMinor property of Library");
			}
		}

		String verBuild = rootEl.getChildText("VersionBuild");
		if (verBuild != null) {
			try {
				l.setVersionBuild(Integer.parseInt(verBuild));
			} catch (NumberFormatException e) {
				System.err.println("ObjectModelSerializerImpl: " + "error when parsing VersionBuild property of Library");
			}
		}

		String provider = rootEl.getChildText("Provider");
		if (provider != null) {
			l.setProvider(provider);
		}

		String javaPackageName = rootEl.getChildText("JavaPackageName");
		if (javaPackageName != null) {
			l.setJavaPackageName(javaPackageName);
		}
		// References for which processLibraryReference returns null are dropped.
		List<Element> requiredLibraryReferences = rootEl.getChildren("RequiredLibraryReference");
		if (requiredLibraryReferences != null) {
			for (Element rlrEl : requiredLibraryReferences) {
				LibraryReference ref = ObjectModelSerializerImpl.processLibraryReference(rlrEl, version);
				if (ref != null) {
					l.addRequiredLibrary(ref);
				}
			}
		}

		Element entriesEl = rootEl.getChild("ActiveObjectClassEntries");
		if (entriesEl != null) {
			List<Element> lst = entriesEl.getChildren("ActiveObjectClassEntry");
			// Class entries are read only when JavaPackageName was given; otherwise the
			// ActiveObjectClassEntries element is skipped entirely.
			if (javaPackageName != null) {
				for (Element e : lst) {
					AOCEntry entry = parseAOCEntry(e, locationInFileSystem);
					// An entry whose class failed to parse has a null class and is skipped. Each
					// accepted class gets the library as its parent.
					if (entry == null || entry.getActiveObjectClass() == null) {
						System.err.println("LibraryDescriptorSerializerImpl.processLibraryElement(): couldnot process ActiveObjectClassEntry");
						continue;
					}
					l.addAOCEntry(entry);
					entry.getActiveObjectClass().setParent(l);
				}
			}
		}
		
		Element javaClassesEl = rootEl.getChild("JavaClasses");
		if (javaClassesEl != null) {
			for (Element javaClassEl : (List<Element>) javaClassesEl.getChildren("JavaClass")) {
				JavaClass jc = JavaClassSerializationUtil.processJavaClassElement(javaClassEl);
				if (jc != null) {
					l.addJavaClass(jc);
					jc.setParent(l);
				}
			}
		}

		// A policy element with no usable restriction yields null and is not added.
		List<Element> policiesList = rootEl.getChildren("LibraryPolicy");
		for (Element e : policiesList) {
			LibraryPolicy policy = SerializationUtils.parseLibraryPolicyElement(e);
			if (policy != null) {
				l.addLibraryPolicy(policy);
			}
		}

		// The palette is parsed last because it resolves class names against the entries added
		// above.
		l.setPaletteDescriptor(SerializationUtils.parseLibraryPaletteDescriptor(l, rootEl.getChild("Palette")));

		return l;
	}
	/**
	 * Always returns an entry. Its class is null when the ActiveObjectClass child is missing or
	 * its parsing threw a SerializationException, and the caller filters such entries out.
	 */
	private static AOCEntry parseAOCEntry(Element e, String locationInFileSystem) {
		AOCEntry entry = null;

		ActiveObjectClass aoc = null;
		Element aocElement = e.getChild("ActiveObjectClass");
		if (aocElement != null) {
			try {
				// A fresh AtomicBoolean and two empty maps are passed, and none of them is read
				// afterwards.
				aoc = ActiveObjectClassSerializationUtil.processActiveObjectClassElement(aocElement, locationInFileSystem, new AtomicBoolean(), Collections.emptyMap(), Collections.emptyMap());
			} catch (Exception exc) {
				// Only a SerializationException is printed and swallowed. Any other exception is
				// rethrown unchecked and ends the whole read.
				if (!(exc instanceof SerializationException)) throw sneakyThrow(exc);
				exc.printStackTrace();
			}
		}
		entry = new AOCEntry(aoc);

		// IconFile16 takes precedence; the IconFile element is used for setIcon16 only when
		// IconFile16 is absent.
		String iconFile16 = e.getChildText("IconFile16");
		if (iconFile16 != null) {
			entry.setIcon16(iconFile16);
		} else {
			String iconFile = e.getChildText("IconFile");
			if (iconFile != null) {
				entry.setIcon16(iconFile);
			}
		}

		String iconFile32 = e.getChildText("IconFile32");
		if (iconFile32 != null) {
			entry.setIcon32(iconFile32);
		}
		return entry;
	}

	/**
	 * Generates the whole descriptor text for ObjectModelSerializerImpl.ALP_VERSION and writes it
	 * as UTF-8. Any failure is rethrown unchecked.
	 */
	@Override
	public void write(Library packageDescriptor, OutputStream stream) {
		LibraryDescriptorGenerator generator = new LibraryDescriptorGenerator();
		OutputStreamWriter out = null;
		try {
			out = new OutputStreamWriter(stream, "UTF-8");
			out.write(generator.generate(packageDescriptor, ObjectModelSerializerImpl.ALP_VERSION));
			out.flush();
		} catch (Exception e) {
			throw sneakyThrow(e);
		} finally {
			// Closing the writer also closes the caller's stream. A failure while closing is only
			// printed.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the checked exception needs no
		// throws clause. The declared return is never reached, and callers write throw
		// sneakyThrow(...) so their code path visibly ends there.
		throw (T) thrown;
	}
}
