/*
 * Runs one of four jobs, chosen by the first argument: re-save workspace settings, round-trip a
 * model file, round-trip a library descriptor, or convert a legacy v5 model into a model file.
 * Each job reads its input through a serializer or loader. It then prints a plain-text summary to
 * standard output and, except for settings, writes the result to the output path. The model and v5
 * jobs share printModel. Agent types and experiments are printed through printContainer, which
 * hands off to the recursive printChildren walk over IContainer.getChildren.
 */
import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.AnylogicWorkspace;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.JavaClass;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.WorkspaceSettings;
import com.xj.anylogic.objectmodel.elements.dimension.Dimension;
import com.xj.anylogic.objectmodel.elements.dimension.DimensionItem;
import com.xj.anylogic.objectmodel.elements.experiment.CustomExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.library.AOCEntry;
import com.xj.anylogic.objectmodel.elements.library.Library;
import com.xj.anylogic.objectmodel.elements.library.LibraryPaletteDescriptor;
import com.xj.anylogic.objectmodel.elements.library.LibraryPolicy;
import com.xj.anylogic.objectmodel.elements.library.Restriction;
import com.xj.anylogic.objectmodel.elements.references.LibraryReference;
import com.xj.anylogic.preferences.BooleanPropertySerializer;
import com.xj.anylogic.preferences.WorkspaceSettingsSerializer;
import com.xj.anylogic.serialization.LibraryDescriptorSerializerImpl;
import com.xj.anylogic.serialization.ObjectModelSerializerImpl;
import com.xj.anylogic.ui.AlpV5LegacyLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Does the host's part for one job of the plug-in, on the files named on the command line:
 *   settings FILE     load workspace settings, print them and the XML saved from them
 *   model IN OUT      read a model file, print a summary, write it to OUT
 *   library IN OUT    read a library descriptor, print a summary, write it to OUT
 *   v5 IN OUT         import a legacy v5 model, print a summary, save it as a model file OUT
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// With no arguments the switch gets the empty string, which matches no case and so reaches
		// the usage message.
		switch (args.length > 0 ? args[0] : "") {
		case "settings":
			settings(args[1]);
			break;
		case "model":
			model(args[1], args[2]);
			break;
		case "library":
			library(args[1], args[2]);
			break;
		case "v5":
			v5(args[1], args[2]);
			break;
		default:
			System.err.println("usage: settings FILE | model IN OUT | library IN OUT | v5 IN OUT");
			// Status 2 marks a command line that names no job. A failure inside a job instead
			// leaves main through its thrown exception.
			System.exit(2);
		}
	}

	static void settings(String file) throws Exception {
		AnylogicWorkspace workspace = new AnylogicWorkspace();
		WorkspaceSettingsSerializer serializer = WorkspaceSettingsSerializer.getInstance();
		// Registered before load, so it is in place while the text is parsed and again when the
		// same serializer instance saves the workspace below.
		serializer.registerCustomPropertySerializer(new BooleanPropertySerializer("ShowWelcomePage"));
		// The whole file is read as bytes and decoded as UTF-8 into one string. load fills the
		// workspace settings that the following lines read back.
		serializer.load(workspace, new String(Files.readAllBytes(new File(file).toPath()), "UTF-8"));
		WorkspaceSettings settings = workspace.getSettings();
		System.out.println("Model history: " + settings.getOpenModelsHistory());
		// One line per element id that has export history, followed by whatever getExportHistory
		// returns for that id.
		for (Long id : settings.getExportedElementIds())
			System.out.println("Export folder of " + id + ": " + settings.getExportHistory(id));
		System.out.println("Custom properties: " + settings.getCustomProperties());
		System.out.println("Saved:");
		System.out.println(serializer.save(workspace));
	}

	static void model(String in, String out) throws Exception {
		File file = new File(in);
		// The serializer is built from this file's path and modification time. For a missing file
		// lastModified gives 0, and the FileInputStream below then throws.
		ObjectModelSerializerImpl serializer = new ObjectModelSerializerImpl(file.getPath(), file.lastModified());
		Model model;
		try (InputStream stream = new FileInputStream(file)) {
			// The model name is the file name with a trailing ".alp" cut off, matched
			// case-sensitively: "plant.alp" gives "plant", while "plant.ALP" stays whole.
			model = serializer.read(stream, file.getName().replaceFirst("\\.alp$", ""), file.getPath());
		}
		// Called after read, so these getters report on the file just read.
		System.out.println("File version " + serializer.getALPVersion() + ", written by " + serializer.getAlpAnyLogicVersionStr()
				+ ", consistent with edition: " + serializer.isLastReadConsistentWithEdition());
		printModel(model);
		// The input stream is already closed by its try block, and the model is held in memory, so
		// OUT may name the same file as IN.
		try (OutputStream stream = new FileOutputStream(out)) {
			serializer.write(model, stream);
		}
		System.out.println("Written to " + out);
	}

	static void library(String in, String out) throws Exception {
		LibraryDescriptorSerializerImpl serializer = new LibraryDescriptorSerializerImpl();
		Library library;
		try (InputStream stream = new FileInputStream(in)) {
			library = serializer.read(stream, in);
		}
		// The version prints as major.minor.build, for example "8.3.1".
		System.out.println("Library " + library.getName() + " " + library.getVersionMajor() + "." + library.getVersionMinor() + "."
				+ library.getVersionBuild() + " by " + library.getProvider() + ", package " + library.getJavaPackageName());
		for (AOCEntry entry : library.getActiveObjectClasses()) {
			printContainer("  agent type", entry.getActiveObjectClass());
			System.out.println("    icons " + entry.getIcon16() + ", " + entry.getIcon32());
		}
		for (JavaClass javaClass : library.getModel().getJavaClasses())
			System.out.println("  Java class " + javaClass.getName());
		for (LibraryReference reference : library.getModel().getRequiredLibraries())
			System.out.println("  requires " + reference.getLibraryName() + " " + reference.getVersionMajor() + "."
					+ reference.getVersionMinor() + "." + reference.getVersionBuild());
		for (LibraryPolicy policy : library.getLibraryPolicies())
			for (Restriction restriction : policy.getRestrictions())
				System.out.println("  policy " + policy.getProductEdition() + ": at most " + restriction.getMaxCount() + " of "
						+ restriction.getRegex());
		LibraryPaletteDescriptor palette = library.getPaletteDescriptor();
		// A library may have no palette descriptor; then no palette lines are printed.
		if (palette != null)
			for (String category : palette.getCategories()) {
				StringBuilder items = new StringBuilder();
				for (Object item : palette.getItems(category))
					items.append(' ').append(item instanceof AOCEntry ? ((AOCEntry) item).getActiveObjectClass().getName() : item);
				System.out.println("  palette " + category + ":" + items);
			}
		try (OutputStream stream = new FileOutputStream(out)) {
			serializer.write(library, stream);
		}
		System.out.println("Written to " + out);
	}

	static void v5(String in, String out) throws Exception {
		Model model = new AlpV5LegacyLoader().read(in);
		printModel(model);
		try (OutputStream stream = new FileOutputStream(out)) {
			// Built for the output path, with 0 given as the modification time.
			new ObjectModelSerializerImpl(out, 0).write(model, stream);
		}
		System.out.println("Written to " + out);
	}

	static void printModel(Model model) {
		System.out.println("Model " + model.getName() + ", package " + model.getJavaPackageName());
		for (Dimension dimension : model.getDimensions()) {
			StringBuilder items = new StringBuilder();
			for (DimensionItem item : dimension.getItems())
				items.append(' ').append(item.getName());
			// One line per dimension: its type, its name and a colon, then each item's name after
			// a space, e.g. "T D: a b c".
			System.out.println("  " + dimension.getType() + " " + dimension.getName() + ":" + items);
		}
		for (ActiveObjectClass aoc : model.getActiveObjectClasses())
			printContainer("  agent type", aoc);
		for (Experiment experiment : model.getExperiments())
			printContainer("  " + experiment.getClass().getSimpleName(), experiment);
		for (CustomExperiment experiment : model.getCustomExperiments())
			System.out.println("  CustomExperiment " + experiment.getName());
		for (JavaClass javaClass : model.getJavaClasses())
			System.out.println("  Java class " + javaClass.getName());
	}

	static void printContainer(String kind, AbstractContainerElement container) {
		System.out.println(kind + " " + container.getName());
		// Children start four spaces in, under the heading that callers already indent by two.
		printChildren(container, "    ");
	}

	/**
	 * Depth-first: each child prints before its own children, and each level adds two spaces.
	 * Under printContainer a child of a child therefore starts with six spaces.
	 */
	static void printChildren(IContainer container, String indent) {
		for (AbstractModelElement child : container.getChildren()) {
			System.out.println(indent + child.getClass().getSimpleName() + " " + child.getName());
			if (child instanceof IContainer)
				printChildren((IContainer) child, indent + "  ");
		}
	}
}
