/*
 * Reads a model project XML document into a Model object graph and writes a Model back out as
 * UTF-8 text. read parses the stream with a shared SAX builder, checks the AlpVersion attribute
 * against ALP_VERSION, and hands the Model element to parseModel. parseModel builds dimensions,
 * option lists, agent classes, experiments, Java classes, libraries and class path entries in that
 * order, because later parts look earlier ones up by id. Conversion passes then rewrite package
 * names, parameters and code text, some only for files whose major version is 6. The static fields
 * product, anyLogicVersion, modelTimeUnitSet and experimentsConverted carry state between these
 * steps and are shared by every instance.
 */
package com.xj.anylogic.serialization;

import com.xj.anylogic.AnyLogicCorePlugin;
import com.xj.anylogic.UnitsStorage;
import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.ClassPathEntry;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.JavaClass;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.SystemOfMeasurementEnum;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.agents.SpaceTypeEnum;
import com.xj.anylogic.objectmodel.elements.dimension.Dimension;
import com.xj.anylogic.objectmodel.elements.dimension.DimensionItem;
import com.xj.anylogic.objectmodel.elements.dimension.DimensionTypeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.AlgebraicEquationsNumericalMethodEnum;
import com.xj.anylogic.objectmodel.elements.experiment.ConditionBase;
import com.xj.anylogic.objectmodel.elements.experiment.CustomExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.DiffEquationsNumericalMethodEnum;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.ExperimentModelTimeProperties;
import com.xj.anylogic.objectmodel.elements.experiment.ExperimentPresentationProperties;
import com.xj.anylogic.objectmodel.elements.experiment.MixedEquationsNumericalMethodEnum;
import com.xj.anylogic.objectmodel.elements.experiment.ModelTimeUnitEnum;
import com.xj.anylogic.objectmodel.elements.experiment.MultipleRunsExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.RandomNumberGenerationType;
import com.xj.anylogic.objectmodel.elements.experiment.ReplicationConfidenceLevelEnum;
import com.xj.anylogic.objectmodel.elements.experiment.ReplicationProperties;
import com.xj.anylogic.objectmodel.elements.experiment.SelectionModeForSimultaneousEventsEnum;
import com.xj.anylogic.objectmodel.elements.experiment.StopOptionsEnum;
import com.xj.anylogic.objectmodel.elements.experiment.compareruns.CompareRunsExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.compareruns.CompareRunsPresentationProperties;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.Constraint;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.ConstraintTypeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.ObjectiveEnum;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationExperimentParamValue;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationExperimentPresentationProperties;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationModelTimeProperties;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationParamTypeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.Requirement;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.RequirementTypeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.FreeformParamValue;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationModelTimeProperties;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationPresentationProperties;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationReplicationProperties;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.RangeVariationParamTypeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.RangeVariationParamValue;
import com.xj.anylogic.objectmodel.elements.experiment.simulation.CPURatioEnum;
import com.xj.anylogic.objectmodel.elements.experiment.simulation.ExecutionModeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.simulation.SimulationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.simulation.SimulationExperimentPresentationProperties;
import com.xj.anylogic.objectmodel.elements.experiment.simulation.TimeScaleEnum;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractAnimationLayerElement;
import com.xj.anylogic.objectmodel.elements.graphical.AgentLink;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectPresentation;
import com.xj.anylogic.objectmodel.elements.graphical.EoPresentationDrawingModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.Label;
import com.xj.anylogic.objectmodel.elements.graphical.markup.railroad.Railyard;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Frame;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Group;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CollectionVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.library.AOCEntry;
import com.xj.anylogic.objectmodel.elements.library.Library;
import com.xj.anylogic.objectmodel.elements.library.LibraryPaletteDescriptor;
import com.xj.anylogic.objectmodel.elements.library.LibraryPolicy;
import com.xj.anylogic.objectmodel.elements.options.Option;
import com.xj.anylogic.objectmodel.elements.options.OptionsList;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.objectmodel.elements.references.LibraryReference;
import com.xj.anylogic.objectmodel.elements.util.JointCollection;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;
import com.xj.anylogic.objectmodel.elements.util.StringUtilities;
import com.xj.anylogic.ui.AgentTypeNames;
import com.xj.anylogic.ui.AnyLogicVersion;
import com.xj.anylogic.ui.CodeReplacementRules;
import com.xj.anylogic.ui.ElementFactory;
import com.xj.anylogic.util.CodeField;
import com.xj.anylogic.util.ErrorHandlingUtils;
import com.xj.anylogic.util.IdGenerator;
import com.xj.anylogic.util.MultiListIterator;
import com.xj.anylogic.util.Pair;
import com.xj.anylogic.util.RelativePath;
import com.xj.jdom.patch.PatchedJDOMFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.SneakyThrows;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * After read returns, the instance keeps the last file's ALP version, its AnyLogicVersion text and
 * the edition-consistency flag, which the getters report. Static helpers do the parsing, so
 * per-read state reaches them through arguments or static fields.
 */
public class ObjectModelSerializerImpl implements ObjectModelSerializer {
	/**
	 * Highest file format read accepts and the version write stamps on its output. A file whose
	 * AlpVersion compares greater than this is rejected; 7.0.2 or any lower version passes the
	 * check.
	 */
	public static final ALPVersion ALP_VERSION = ALPVersion.get(7, 0, 2);  // current version

	/**
	 * Null until read runs; set before parsing starts, so a read that later fails still leaves the
	 * parsed version here.
	 */
	private ALPVersion alpVersion;

	/**
	 * One builder serves every instance and is configured once in the static block below.
	 */
	private static SAXBuilder saxBuilder = new SAXBuilder();
	static {
		saxBuilder.setFactory(new PatchedJDOMFactory());
		saxBuilder.setValidation(false);
		saxBuilder.setIgnoringElementContentWhitespace(true);
		// External general and parameter entities and the external DTD are switched off, so
		// parsing reads only the given stream and fetches no referenced files.
		saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		saxBuilder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	}

	/**
	 * Passed to the generator by write; read takes its own modelPath argument instead of this
	 * field.
	 */
	private String modelPath = null;

	/**
	 * Static, so each read overwrites it for all instances; parseClassPathEntry compares it
	 * against 6.7.1 and so depends on read having run first.
	 */
	private static AnyLogicVersion anyLogicVersion = null;

	private String alpAnyLogicVersionStr;

	public String getAlpAnyLogicVersionStr() {
		return alpAnyLogicVersionStr;
	}

	/**
	 * Only the model path is stored; the instance's read state stays empty until read is called.
	 */
	public ObjectModelSerializerImpl(final String modelPath, long modelLastModified) {
		this.modelPath = modelPath;
	}

	public String extractModelName(InputStream modelInputStream) {
		return "";
	}

	/**
	 * Parses the stream, validates the format version, sets the static version state, and
	 * delegates to parseModel with the parent folder of modelPath as the base folder for class
	 * path entries. SneakyThrows lets checked exceptions thrown further down pass out without a
	 * throws clause.
	 */
	@Override
	@SneakyThrows
	public Model read(InputStream modelInputStream, String modelName, String modelPath) {
		Model result = null;

		Document document = null;
		try {
			// Any parse failure is printed and rethrown wrapped in SerializationException, so
			// callers see a single exception type for unreadable input.
			document = saxBuilder.build(modelInputStream);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new SerializationException(e);
		}
		Element root = document.getRootElement();

		String alpVersionStr = root.getAttributeValue("AlpVersion");
		alpVersion = ALPVersion.get(alpVersionStr);
		// A null version from ALPVersion.get is treated as unknown; either case stops the read
		// before any model object is built.
		if (alpVersion == null || alpVersion.compareTo(ALP_VERSION) > 0) {
			System.err.println("ERROR! alp version (" + alpVersion + ") unknown or not supported (currently " +
					"supported versions are not greater than " + ALP_VERSION + ")!");
			throw new SerializationException(alpVersion, ALP_VERSION);
		}

		alpAnyLogicVersionStr = root.getAttributeValue("AnyLogicVersion");

		// The parsed value goes into the static field that class path parsing reads later; the raw
		// text stays in the instance field for getAlpAnyLogicVersionStr.
		anyLogicVersion = AnyLogicVersion.parse(alpAnyLogicVersionStr);

		// The helper class receives this file's version before any agent class is parsed, so its
		// element handling follows the same format.
		ActiveObjectClassSerializationUtil.setAlpVersion(alpVersion);

		final Element modelElement = root.getChild("Model");

		// Each read starts consistent; parsing steps clear the flag when they drop content the
		// current edition does not allow.
		consistentWithEdition.set(true);

		// getParent takes the folder of the path, e.g. "a/b/model.alp" gives "a/b"; a bare file
		// name with no folder gives null.
		result = parseModel(modelElement, modelName, new File(modelPath).getParent(), consistentWithEdition, alpVersion);

		return result;
	}

	/**
	 * Passed by reference into the static parsing helpers so they can clear it;
	 * isLastReadConsistentWithEdition reports it after the read.
	 */
	private final AtomicBoolean consistentWithEdition = new AtomicBoolean(true);

	/**
	 * True once a model time unit was taken either from the Model element or from an experiment's
	 * ModelTimeProperties; parseModel resets it for each read.
	 */
	private static boolean modelTimeUnitSet;

	/**
	 * Edition used to decide whether compare-runs experiments, custom experiments and snapshot
	 * loading are kept; static and changed only through setProduct.
	 */
	private static Product product = Product.Advanced;

	/**
	 * While false, the next parsed experiment copies its accuracy and solver settings into the
	 * model through convertExperimentToModel, and the flag then turns true.
	 */
	private static boolean experimentsConverted = false;

	/**
	 * Matches an optionally padded dotted name whose first segments start with an upper-case
	 * letter and whose last segment is any word, e.g. " Foo.BAR " with group 1 "Foo"; "foo.BAR"
	 * fails because it starts in lower case.
	 */
	private static final Pattern classNamePattern = Pattern.compile("\\s*(\\p{javaUpperCase}\\w*)(?:\\.\\p{javaUpperCase}\\w*)*\\.\\w+\\s*");

	/**
	 * Builds the whole Model from the Model element. Dimensions and option lists come first
	 * because agent classes resolve option references by id, agents come before experiments and
	 * libraries that look them up, and the conversion passes run last over the finished graph.
	 */
	@SneakyThrows
	private static Model parseModel(final Element modelElement, final String modelName, final String modelBaseFolder, final AtomicBoolean consistentWithEdition, final ALPVersion alpVersion) {
		final Model model = new Model();

		// Shared element attributes are read first; the name they set is then replaced by the
		// modelName argument.
		ActiveObjectClassSerializationUtil.parseAMEAttributes(model, modelElement);

		model.setName(modelName);

		String engineVersion = modelElement.getChildText("EngineVersion");
		// EngineVersion must be exactly "6"; a missing element or any other value aborts the read.
		if (!"6".equals(engineVersion)) {
			throw new SerializationException("Illegal engine version:" + (engineVersion == null ? "null" : engineVersion));
		}
		model.setEngineVersion(engineVersion);

		String javaPackageName = modelElement.getChildText("JavaPackageName");
		if (javaPackageName != null) {
			model.setJavaPackageName(javaPackageName);
		} else {
			// Without an explicit package, one is derived from the model name.
			model.setJavaPackageName(StringUtilities.createPackageName(model.getName()));
		}

		// Cleared so that a unit found in an earlier read cannot stop parseModelTimeProperties
		// from using an experiment's unit in this one.
		modelTimeUnitSet = false;
		String modelTimeUnit = modelElement.getChildText("ModelTimeUnit");
		if (modelTimeUnit != null) {
			modelTimeUnitSet = true;
			// valueOf throws IllegalArgumentException for an unknown unit name, which ends the
			// read.
			model.setModelTimeUnit(ModelTimeUnitEnum.valueOf(modelTimeUnit));
		}

		String systemOfMeasurement = modelElement.getChildText("SystemOfMeasurement");
		if (systemOfMeasurement != null) {
			model.setSystemOfMeasurement(SystemOfMeasurementEnum.valueOf(systemOfMeasurement));
		}

		Element enumerationsElement = modelElement.getChild("Enumerations");
		List enumerationsElements = Collections.emptyList();
		if (enumerationsElement != null) {
			enumerationsElements = enumerationsElement.getChildren("Enumeration");
		}

		Element dimensionsElement = modelElement.getChild("Dimensions");
		List dimensionsElements = Collections.emptyList();
		if (dimensionsElement != null) {
			dimensionsElements = dimensionsElement.getChildren("Dimension");
		}

		// Enumeration and Dimension elements are both parsed by parseDimension, as one sequence
		// with all enumerations first.
		Iterator dimElementIterator = new MultiListIterator(new Iterable[]{enumerationsElements, dimensionsElements});
		while (dimElementIterator.hasNext()) {
			Dimension dim = parseDimension((Element)dimElementIterator.next());
			if (dim != null) {
				model.addModelElement(dim);
			}
		}

		Element optionListsElement = modelElement.getChild("OptionLists");
		List optionListsElements = Collections.emptyList();
		if (optionListsElement != null) {
			optionListsElements = optionListsElement.getChildren("OptionList");
		}

		for (Iterator it = optionListsElements.iterator(); it.hasNext();) {
			Element optionListElement = (Element)it.next();

			// Option lists are built here, before agent classes, because agent parsing swaps
			// option ids for these objects through the maps built next.
			OptionsList optionsList = parseOptionsList(optionListElement);

			if (optionsList != null) {
				model.addModelElement(optionsList);
			}
		}

		// agents have options' references resolved by ids, these references need to be updated to new options
		Map optionsListsMap = new HashMap<Long, OptionsList>();
		// Keyed by id; if two lists or options share an id, the one met later replaces the earlier
		// in the map.
		Map optionsMap = new HashMap<Long, Option>();
		for (Iterator it = model.getOptionsLists().iterator(); it.hasNext();) {
			OptionsList optionsList = (OptionsList)it.next();
			optionsListsMap.put(optionsList.getId(), optionsList);
			for (Iterator it1 = optionsList.getOptions().iterator(); it1.hasNext();) {
				Option option = (Option)it1.next();
				optionsMap.put(option.getId(), option);
			}
		}

		String diffEquationsMethod = modelElement.getChildText("DifferentialEquationsMethod");
		if (diffEquationsMethod != null) {
			model.setDiffEquationsNumericalMethod(DiffEquationsNumericalMethodEnum.valueOf(diffEquationsMethod));
		}

		String mixedEquationsMethod = modelElement.getChildText("MixedEquationsMethod");
		if (mixedEquationsMethod != null) {
			model.setMixedEquationsNumericalMethod(MixedEquationsNumericalMethodEnum.valueOf(mixedEquationsMethod));
		}

		String algebraicEquationsMethod = modelElement.getChildText("AlgebraicEquationsMethod");
		if (algebraicEquationsMethod != null) {
			model.setAlgebraicEquationsNumericalMethod(AlgebraicEquationsNumericalMethodEnum.valueOf(algebraicEquationsMethod));
		}

		// These solver settings are optional; text that is not a number makes parseDouble throw
		// and ends the read.
		String absoluteAccuracy = modelElement.getChildText("AbsoluteAccuracy");
		if (absoluteAccuracy != null) {
			model.setAbsoluteAccuracy(Double.parseDouble(absoluteAccuracy));
		}

		String fixedStep = modelElement.getChildText("FixedTimeStep");
		if (fixedStep != null) {
			model.setFixedTimeStep(Double.parseDouble(fixedStep));
		}

		String relativeAccuracy = modelElement.getChildText("RelativeAccuracy");
		if (relativeAccuracy != null) {
			model.setRelativeAccuracy(Double.parseDouble(relativeAccuracy));
		}

		String timeAccuracy = modelElement.getChildText("TimeAccuracy");
		if (timeAccuracy != null) {
			model.setTimeAccuracy(Double.parseDouble(timeAccuracy));
		}

		// p5AopMap maps an agent class name to its AgentProperties child (null when absent) for
		// applyPositionCodes; aoc2AgentProperties maps each class to its whole ActiveObjectClass
		// element for linkAgentLinks. Two classes with one name leave only the later in p5AopMap.
		Map<String, Element> p5AopMap = new HashMap<String, Element>();
		Map<ActiveObjectClass, Element> aoc2AgentProperties = new HashMap<ActiveObjectClass, Element>();

		Element aocsElement = modelElement.getChild("ActiveObjectClasses");
		if (aocsElement != null) {
			List aocElements = aocsElement.getChildren("ActiveObjectClass");
			for (Iterator it = aocElements.iterator(); it.hasNext();) {
				Element aocElement = (Element)it.next();

				ActiveObjectClass activeObjectClass = ActiveObjectClassSerializationUtil.processActiveObjectClassElement(aocElement, modelBaseFolder, consistentWithEdition, optionsListsMap, optionsMap);

				if (activeObjectClass != null) {
					model.addModelElement(activeObjectClass);
					Element agentProperties = aocElement.getChild("AgentProperties");
					aoc2AgentProperties.put(activeObjectClass, aocElement);
					p5AopMap.put(activeObjectClass.getName(), agentProperties);
				}
			}
			UnitsStorage.init(model);

			// Files with major version 6 get extra conversions in this order: extends references
			// are resolved, environments become agent classes and name mappings, code fields are
			// rewritten with those mappings, then position codes and the GIS drawing mode are
			// applied.
			if (alpVersion.getMajorNumber() == 6) {  // need conversion for alp6 files
				resolveExtendsReferences(model);
				Map<String, String> envConversionMap = extractEnvironments(model);
				convertEnvironmentReferences(model, envConversionMap);
				applyPositionCodes(model, p5AopMap);
				applyGisDrawingMode(model);
			}
		}

		// Runs for every version and after all agent classes exist, since link targets and peers
		// are found by id across the whole model.
		linkAgentLinks(model, aoc2AgentProperties);

		Element experimentsElement = modelElement.getChild("Experiments");

		if (experimentsElement != null) {
			// Cleared so the first experiment of this read copies its numeric settings into the
			// model.
			experimentsConverted = false;
			// Elements named Experiment and SimulationExperiment are both parsed as simulation
			// experiments. Experiments are added grouped by element name, not in document order.
			List experimentElements = experimentsElement.getChildren("Experiment");

			Iterator it = experimentElements.iterator();
			while (it.hasNext()) {
				Element experimentElement = (Element)it.next();

				SimulationExperiment experiment = parseSimulationExperiment(experimentElement, model, consistentWithEdition);
				if (experiment != null) {
					model.addModelElement(experiment);
				}
			}

			experimentElements = experimentsElement.getChildren("SimulationExperiment");

			it = experimentElements.iterator();
			while (it.hasNext()) {
				Element experimentElement = (Element)it.next();

				SimulationExperiment experiment = parseSimulationExperiment(experimentElement, model, consistentWithEdition);
				if (experiment != null) {
					model.addModelElement(experiment);
				}
			}

			experimentElements = experimentsElement.getChildren("OptimizationExperiment");
			for (it = experimentElements.iterator(); it.hasNext();) {
				Element experimentElement = (Element)it.next();

				OptimizationExperiment experiment = parseOptimizationExperiment(experimentElement, model, consistentWithEdition);
				if (experiment != null) {
					model.addModelElement(experiment);
				}
			}

			experimentElements = experimentsElement.getChildren("ParamVariationExperiment");
			for (it = experimentElements.iterator(); it.hasNext();) {
				Element experimentElement = (Element)it.next();

				ParamVariationExperiment experiment = parseParamVariationExperiment(experimentElement, model, consistentWithEdition);
				if (experiment != null) {
					model.addModelElement(experiment);
				}
			}

			experimentElements = experimentsElement.getChildren("CompareRunsExperiment");
			for (it = experimentElements.iterator(); it.hasNext();) {
				Element experimentElement = (Element)it.next();

				// In editions other than Professional and University the element is skipped and
				// the read is marked inconsistent with the edition.
				if (!product.equals(Product.Professional) && !product.equals(Product.University)) {
					// Skip compare experiments in other editions.
					consistentWithEdition.set(false);
				} else {
					CompareRunsExperiment experiment = parseCompareRunsExperiment(experimentElement, model, consistentWithEdition);
					if (experiment != null) {
						model.addModelElement(experiment);
					}
				}
			}

			experimentElements = experimentsElement.getChildren("CustomExperiment");
			for (it = experimentElements.iterator(); it.hasNext();) {
				Element experimentElement = (Element)it.next();

				if (!product.equals(Product.Professional) && !product.equals(Product.University)) {
					// Skip custom experiments in other editions.
					consistentWithEdition.set(false);
				} else {
					CustomExperiment experiment = parseCustomExperiment(experimentElement, model, consistentWithEdition);
					if (experiment != null) {
						model.addModelElement(experiment);
					}
				}
			}
		}

		// Left false after experiments so the flag holds no value from this read.
		experimentsConverted = false;

		// Java classes are added before libraries, which look both Java classes and agent classes
		// up by id.
		Element javaClassesElement = modelElement.getChild("JavaClasses");
		if (javaClassesElement != null) {
			List jcClassElements = javaClassesElement.getChildren("JavaClass");

			for (Iterator it = jcClassElements.iterator(); it.hasNext();) {
				Element jcElement = (Element)it.next();

				JavaClass javaClass = JavaClassSerializationUtil.processJavaClassElement(jcElement);

				if (javaClass != null) {
					model.addModelElement(javaClass);
				}
			}
		}

		Element librariesElement = modelElement.getChild("Libraries");
		if (librariesElement != null) {
			List librariesElements = librariesElement.getChildren("Library");
			for (Iterator it = librariesElements.iterator(); it.hasNext();) {
				Element libraryElement = (Element)it.next();
				Library library = parseLibrary(model, libraryElement);

				if (library != null) {
					model.addModelElement(library);
				}
			}
		}

		List requiredLibraryReferenceElements = modelElement.getChildren("RequiredLibraryReference");
		if (requiredLibraryReferenceElements != null) {
			Iterator it = requiredLibraryReferenceElements.iterator();
			while (it.hasNext()) {
				Element element = (Element)it.next();

				// Each reference's library name goes through mapLibraryName; references that fail
				// to parse come back null and are dropped.
				LibraryReference libRef = processLibraryReference(element, alpVersion);
				if (libRef != null) {
					model.addRequiredLibrary(libRef);
				}
			}
		}

		List classPathEntries = modelElement.getChildren("ClassPathEntry");
		if (classPathEntries != null) {
			for (Iterator it = classPathEntries.iterator(); it.hasNext();) {
				Element classPathEntryElement = (Element)it.next();
				// Entries are resolved against the model's folder; ones missing the Imported or
				// Folder child come back null and are dropped.
				ClassPathEntry classPath = parseClassPathEntry(modelBaseFolder, classPathEntryElement);
				if (classPath != null) {
					model.addJarReference(classPath);
				}
			}
		}

		// Packages are renamed before parameters are converted, because convertParameter matches
		// the renamed packages, such as pedestrian6 for version-6 files.
		replaceLibraryPackages(model, alpVersion);

		convertEmbeddedParameters(model, alpVersion);

		persistTopGroups(model, alpVersion);

		// take railyard scale from the pixelsPerMeter parameter of RailSettings
		fixRailyardScale(model, alpVersion);

		return model;
	}

	/**
	 * For files of exactly version 7.0.2, takes pixelsPerMeter from a RailSettings embedded object
	 * and applies it as the scale of every top-level Railyard in every agent class. A numeric text
	 * such as "10" gives scale 10.0; other text such as "k*2" is appended to each railyard's
	 * description under "Incompatible properties".
	 */
	private static void fixRailyardScale(Model model, ALPVersion alpVersion) {
		// compareTo must be zero, so both older and newer versions skip this pass.
		if (alpVersion.compareTo(ALPVersion.get(7, 0, 2)) != 0) {
			return; // work only with last v.7 release
		}
		String pixelsPerMeter = null;
		for (ActiveObjectClass aoc : model.getActiveObjectClasses()) {
			for (EmbeddedObject eo : aoc.getEmbeddedObjects()) {
				// Matched by class name alone, whatever the package.
				if ("RailSettings".equals(eo.getAocReference().getClassName())) {
					for (ParamNameValue param : eo.getParameterNamesAndValues()) {
						if ("pixelsPerMeter".equals(param.getName())) {
							pixelsPerMeter = param.getValue();
							break;
						}
					}
				}
			}
			// The search stops after the first agent class that yields a value; within that class
			// a later RailSettings object overwrites an earlier one, since the inner break leaves
			// only the parameter loop.
			if (pixelsPerMeter != null) {
				break;
			}
		}
		if (pixelsPerMeter == null) {
			return;
		}
		Double scale = null;
		try {
			// scale stays null when the text is not a plain number, which selects the description
			// branch below.
			scale = Double.parseDouble(pixelsPerMeter);
		} catch (NumberFormatException e) {
			//Incompatible expression can't be evaluated in runtime
		}
		for (ActiveObjectClass aoc : model.getActiveObjectClasses()) {
			// Only the agent's direct animation elements are checked; railyards nested in groups
			// are not visited.
			for (AbstractAnimationLayerElement ale : aoc.getAnimationLayerElements()) {
				if (ale instanceof Railyard) {
					final Railyard railyard = (Railyard)ale;
					if (scale == null) {
						String descr = railyard.getDescription();
						StringBuffer sb = new StringBuffer();
						// An existing description is kept and separated from the added note by a
						// blank line.
						if (descr != null && !descr.isEmpty()) {
							sb.append(descr).append("\n\n");
						}
						sb.append("Incompatible properties:\n\tScale: \"").append(pixelsPerMeter).append("\"");
						railyard.setDescription(sb.toString());
					} else {
						railyard.setScale(scale);
					}
				}
			}
		}
	}

	/**
	 * For version-6 files, marks the icon and presentation top groups of every agent class and
	 * experiment as persistent, then marks every embedded-object presentation persistent,
	 * including those nested in groups.
	 */
	private static void persistTopGroups(Model model, ALPVersion alpVersion) {
		if (alpVersion.getMajorNumber() == 6) {
			// JointCollection walks agent classes then experiments as one sequence; every item
			// must be an AbstractContainerElement for the cast.
			for (Iterator it = new JointCollection(new Collection[]{model.getActiveObjectClasses(), model.getExperiments()}).iterator(); it.hasNext();) {
				AbstractContainerElement cont = (AbstractContainerElement)it.next();
				cont.setIconTopGroupPersistent(true);
				cont.setPresentationTopGroupPersistent(true);
			} // for (it ..)

			for (ActiveObjectClass aoc : model.getActiveObjectClasses()) {
				persistAnimationElements(aoc.getAnimationLayerElements());
			}
		}
	}

	/**
	 * Recurses into groups, so the depth equals the group nesting depth.
	 */
	private static void persistAnimationElements(final List<? extends AbstractAnimationLayerElement> animationElements) {
		for (AbstractAnimationLayerElement ale : animationElements) {
			if (ale instanceof EmbeddedObjectPresentation) {
				((EmbeddedObjectPresentation) ale).setPersistent(true);
			} else if (ale instanceof Group) {
				persistAnimationElements(((Group)ale).getAnimationLayerElements());
			}
		}
	}

	/**
	 * Runs after extractEnvironments has copied each environment's space type into its agent; in
	 * GIS agents, embedded objects that are in the environment and have a presentation are drawn
	 * at the agent's current position.
	 */
	private static void applyGisDrawingMode(final Model model) {
		for (ActiveObjectClass aoc : model.getActiveObjectClasses()) {
			if (aoc.getEnvironmentProperties().getSpaceType() == SpaceTypeEnum.GIS) {
				// gis drawing mode on
				for (EmbeddedObject eObject : aoc.getEmbeddedObjects()) {
					EmbeddedObjectPresentation presentation = eObject.getPresentation();
					if (eObject.isInEnvironment() && presentation != null) {
						presentation.setDrawingMode(EoPresentationDrawingModeEnum.AGENT_CURRENT_POSITION);
					}
				}
			}
		}
	}

	/**
	 * Builds the rule list once and applies it to every descendant of each agent class and to the
	 * agent's own code fields.
	 */
	private static void convertEnvironmentReferences(Model model, Map<String, String> envConversionMap) {
		// build rules
		List<Pair<Pattern, String>> replacements = buildReplacementRules(envConversionMap);

		for (ActiveObjectClass aoc : model.getActiveObjectClasses()) {
			for (AbstractModelElement child : aoc.getChildren()) {
				applyReplacements(child, replacements);
			}
			applyFieldReplacements(aoc, replacements);
		}
	}

	/**
	 * Depth-first: a container's children are rewritten before its own fields.
	 */
	private static void applyReplacements(AbstractModelElement element, final List<Pair<Pattern, String>> replacements) {
		if (element instanceof IContainer) {
			IContainer cont = (IContainer)element;
			for (AbstractModelElement child : cont.getChildren()) {
				applyReplacements(child, replacements);
			}
		}
		applyFieldReplacements(element, replacements);
	}

	/**
	 * Rules run in list order, each on the previous one's output: general code rules, then method
	 * renames after a known environment name, then after getEnvironment(), then rules that replace
	 * the environment names themselves. Method renames must precede name removal; with mapping env
	 * to "this" and a rename a to b, "env.a()" first becomes "env.b()" and then "b()".
	 */
	private static List<Pair<Pattern, String>> buildReplacementRules(final Map<String, String> envConversionMap) {
		String namesPattern = joinKeys(envConversionMap);

		List<Pair<Pattern, String>> replacements = new ArrayList<Pair<Pattern, String>>();

		for (Pair<Pattern, String> codePattern : CodeReplacementRules.patternReplacements) {
			replacements.add(new Pair<Pattern, String>(codePattern.getFirst(), codePattern.getSecond()));
		}

		// The name-qualified rules are skipped when no environments were found, since an empty
		// alternation would match everywhere.
		if (!"".equals(namesPattern)) {
			for (Pair<String, String> codePattern : CodeReplacementRules.environmentMethodReplacements) {
				// Group 1 keeps the environment name and the dot with any spaces around it; only
				// the method part after it is renamed.
				replacements.add(new Pair<Pattern, String>(
						Pattern.compile("(\\b(" + namesPattern + ")" + "\\s*\\.\\s*)" + "(" + codePattern.getFirst() + ")"),
						"$1" + codePattern.getSecond()));
			}
		}

		for (Pair<String, String> codePattern : CodeReplacementRules.environmentMethodReplacements) {
			replacements.add(new Pair<Pattern, String>(
					Pattern.compile("\\bgetEnvironment\\(\\)\\." + codePattern.getFirst()),
					"getEnvironment()." + codePattern.getSecond()));
		}

		// separate handling for "link whole environment element to agent"
		for (Map.Entry<String, String> mapping : envConversionMap.entrySet()) {
			String to = mapping.getValue();
			String rep;
			// The first environment of an agent maps to "this", so "env." is removed; any other
			// mapping turns "name." into the mapped name followed by a dot.
			if ("this".equals(to)) {
				rep = "";
			} else {
				rep = to + ".";
			}
			replacements.add(new Pair<Pattern, String>(
					Pattern.compile("\\b"+mapping.getKey()+"\\s*\\.\\s*"),
					rep));
			// A bare name followed by whitespace or the end of text is replaced, keeping the
			// whitespace before it; with env mapped to "this", "x = env" becomes "x = this", while
			// "f(env)" is untouched because ")" follows.
			replacements.add(new Pair<Pattern, String>(
					Pattern.compile("(\\s*)\\b(" + mapping.getKey() + ")" + "(?!\\S)"),
					"$1" + mapping.getValue()));
		}
		return replacements;
	}

	/**
	 * Simple place to test regexps
	 */
	public static void main(final String[] args) {
		Pattern p = Pattern.compile("\\btest\\b");

		// Prints false: between "a" and "t" there is no word boundary, so \btest\b cannot match
		// inside "aaatest".
		System.out.println(p.matcher("aaatest").find());
	}

	/**
	 * Fields declared on the element's runtime class and on each of its superclasses are visited.
	 * Each CodeField field is read as a String and run through every rule in turn. A failure on
	 * one field is logged, and the remaining fields are still processed.
	 */
	private static void applyFieldReplacements(AbstractModelElement element, final List<Pair<Pattern, String>> replacements) {
		// Walks from the runtime class up through every superclass to Object, so inherited private
		// code fields are reached too.
		for (Class<?> c = element.getClass(); c != null; c = c.getSuperclass())
		for (Field f : c.getDeclaredFields()) {
			if (f.isAnnotationPresent(CodeField.class)) {
				try {
					boolean wasAccessible = f.isAccessible();
					// Private fields are opened for reading and writing and closed again in the
					// finally block.
					if (!wasAccessible) f.setAccessible(true);
					try {
						String code = (String)f.get(element);
						// continue inside the inner try still runs the finally block, so
						// accessibility is restored for null fields too.
						if (code == null) continue;

						for (Pair<Pattern, String> rep : replacements) {
							// Each rule works on the output of the one before, so list order
							// decides the result.
							code = rep.getFirst().matcher(code).replaceAll(rep.getSecond());
						}

						f.set(element, code);
					} finally {
						if (!wasAccessible) f.setAccessible(false);
					}
				} catch (Exception e) {
					ErrorHandlingUtils.log(AnyLogicCorePlugin.getDefault(), "Serialization: impossible to convert model to new Agent terminology", e);
				}
			}
		}
	}

	/**
	 * Joins the keys with "|" into a regex alternation, e.g. keys env and env2 give "env|env2" or
	 * "env2|env" depending on HashMap order; lastIndexOf drops the trailing bar.
	 */
	private static String joinKeys(final Map<String, String> envConversionMap) {
		if (envConversionMap.isEmpty()) return "";

		// accumulate code pattern to convert
		StringBuilder b = new StringBuilder();
		for (String key : envConversionMap.keySet()) {
			b.append(key).append("|");
		}
		return b.substring(0, b.lastIndexOf("|"));
	}

	//converts parameters of built-in AL6 library objects to their current form
	private static void convertEmbeddedParameters(Model model, final ALPVersion alpVersion) {
		// Runs for every file version; the version checks are inside convertParameter.
		for (ActiveObjectClass aoc : model.getActiveObjectClasses()) {
			for (EmbeddedObject eo : aoc.getEmbeddedObjects()) {
				List<ParamNameValue> nameValues = eo.getParameterNamesAndValues();
				// A snapshot array is iterated, so pairs that convertParameter inserts into the
				// object's list are not themselves converted.
				ParamNameValue[] nameValuesArray = nameValues.toArray(new ParamNameValue[nameValues.size()]);
				for (ParamNameValue nameValue : nameValuesArray) {
					convertParameter(eo, nameValue, alpVersion);
				}
			}
		}
	}

	/**
	 * Rewrites one parameter's name and value in place in three stages: the ResourcePool rename
	 * for every version, pedestrian-library changes for files before 6.9.0, then class-name
	 * prefixing for packages that LibraryClassesForAL7Conversion knows.
	 */
	private static void convertParameter(EmbeddedObject eo, ParamNameValue nameValue, final ALPVersion alpVersion) {
		ClassReference ref = eo.getAocReference();
		String packageName = ref.getPackageName();
		String name = nameValue.getName();
		String value = nameValue.getValue();

		//ResourcePool
		if ("com.xj.anylogic.libraries.enterprise".equals(packageName) &&
				"ResourcePool".equals(ref.getClassName())) {
			if ("capacityDefinedByTable".equals(name)) {
				name = "capacityDefinitionType";
				// Only the text "true" selects the table constant; any other value becomes an
				// empty string.
				value = "true".equals(value) ? "ResourcePool.CAPACITY_TABLE" : "";
			}
		}

		if (alpVersion.compareTo(ALPVersion.get(6, 9, 0)) < 0) {
			// Matches pedestrian6 because replaceLibraryPackages has already renamed the package
			// in version-6 files.
			if ("com.xj.anylogic.libraries.pedestrian6".equals(packageName)) {
				//PedArea
				if ("PedArea".equals(ref.getClassName())) {
					if ("z".equals(name)) {
						try {
							// A number such as "3" means a constant level: z becomes zLevel and an
							// orientation3D pair with the custom-level constant is added right
							// after it.
							Double.parseDouble(value);
							//assume expression to be constant height level
							name = "zLevel";
							List<ParamNameValue> nvList = eo.getParameterNamesAndValues();
							ParamNameValue nameValue3D = new ParamNameValue("orientation3D", "PedArea.ORIENTATION_3D_CUSTOM_LEVEL", null);
							nvList.add(nvList.indexOf(nameValue) + 1, nameValue3D);
							eo.setParametersNamesAndValues(nvList);
						} catch (NumberFormatException exc) {
							//assume expression to be line orientation
							if (value.trim().length() != 0 && !"null".equals(value)) {
								name = "zLine";
								List<ParamNameValue> nvList = eo.getParameterNamesAndValues();
								ParamNameValue nameValue3D = new ParamNameValue("orientation3D", "PedArea.ORIENTATION_3D_SLOPE", null);
								nvList.add(nvList.indexOf(nameValue) + 1, nameValue3D);
								eo.setParametersNamesAndValues(nvList);
							}
						}
					} else if ("groundDirection".equals(name)) {
						// Only these exact trimmed spellings are evaluated, e.g. "Math.PI * 0.5"
						// becomes 1.5707963267948966; other expressions stay as written.
						if (value.trim().equals("Math.PI * 0.5")) {
							value = Double.toString(0.5 * Math.PI);
						} else if (value.trim().equals("Math.PI * 1.5")) {
							value = Double.toString(1.5 * Math.PI);
						} else if (value.trim().equals("Math.PI")) {
							value = Double.toString(Math.PI);
						}
					}
				} else
					//PedSource and PedEnter
					if ("PedSource".equals(ref.getClassName()) || "PedEnter".equals(ref.getClassName())) {
						if ("initialDirection".equals(name)) {
							// These spellings have no spaces around "*", unlike the PedArea ones;
							// "Math.PI*1.5" becomes 4.71238898038469.
							if (value.trim().equals("Math.PI*0.5")) {
								value = Double.toString(0.5 * Math.PI);
							} else if (value.trim().equals("Math.PI*1.5")) {
								value = Double.toString(1.5 * Math.PI);
							} else if (value.trim().equals("Math.PI")) {
								value = Double.toString(Math.PI);
							}
						}
					}
			}
		}

		// For a value like " Foo.BAR " whose first segment Foo is in the package's map, the mapped
		// outer name is put in front of the trimmed value, e.g. Foo mapped to Outer gives
		// "Outer.Foo.BAR".
		Map names = LibraryClassesForAL7Conversion.getClassNames(packageName);
		if (names != null) {
			Matcher m = classNamePattern.matcher(value);
			if (m.matches()) {
				String newName = (String)names.get(m.group(1));
				if (newName != null) {
					value = newName + "." + value.trim();
				}
			}
		}

		// Name and value are written back even when neither changed.
		nameValue.setName(name);
		nameValue.setValue(value);
	}

	/**
	 * First gathers every AgentLink of every agent class by id, then reads each ActiveObjectClass
	 * element's AgentLinks and sets each link's agent type and bidirectional peer by id. The map
	 * spans all classes because a peer can belong to another class.
	 */
	private static void linkAgentLinks(final Model model, final Map<ActiveObjectClass, Element> agentProperties) {
		Map<Long, AgentLink> agentLinks = new HashMap<Long, AgentLink>();
		for (ActiveObjectClass agent : model.getActiveObjectClasses()) {
			for (AgentLink link : agent.getAgentLinks()) {
				agentLinks.put(link.getId(), link);
			}
		}

		for (ActiveObjectClass aoc : agentProperties.keySet()) {
			Element properties = agentProperties.get(aoc);
			Element aLinksElement = properties.getChild("AgentLinks");
			if (aLinksElement != null) {
				List linksElements = aLinksElement.getChildren("AgentLink");
				for (Iterator it = linksElements.iterator(); it.hasNext();) {
					Element linkEl = (Element)it.next();

					// A missing or non-numeric Id makes parseLong throw NumberFormatException,
					// which ends the read.
					Long linkId = Long.parseLong(linkEl.getChildText("Id"));

					// Ids with no matching link are skipped and leave nothing changed.
					AgentLink link = agentLinks.get(linkId);
					if (link != null) {
						String agentRefId = linkEl.getChildText("AgentReferenceId");
						if (agentRefId != null) {
							link.setAgentType((ActiveObjectClass)model.findActiveObject(Long.parseLong(agentRefId)));
						}
						String bidiPeerId = linkEl.getChildText("BidirectionalPeerId");
						if (bidiPeerId != null) {
							// An unknown peer id yields null from the map, and that null is set as
							// the peer.
							link.setBidirectionalPeer(agentLinks.get(Long.parseLong(bidiPeerId)));
						}
					}
				}
			}
		}
	}

	private static void replaceLibraryPackages(Model model, final ALPVersion alpVersion) {
		// Applied to every file; the lookahead in replacePackageName keeps "…rail6" and similar
		// longer names from matching again.
		replacePackageName(model, "com.xj.anylogic.libraries.railyard", "com.xj.anylogic.libraries.rail6");

		//need to replace these library package names in al6 models only
		if (alpVersion.getMajorNumber() == 6) {
			// For version-6 files only; railyard has already been renamed above, and "(?!\w)"
			// stops "…rail" from matching inside "…rail6" or "…railyard".
			replacePackageName(model, "com.xj.anylogic.libraries.pedestrian", "com.xj.anylogic.libraries.pedestrian6");
			replacePackageName(model, "com.xj.anylogic.libraries.rail", "com.xj.anylogic.libraries.rail6");
		}
	}

	/**
	 * Import text and Java class text are changed wherever the name is not followed by a word
	 * character, while embedded object references change only on an exact package match.
	 */
	private static void replacePackageName(Model model, final String outdatedName, final String replacer) {
		// Pattern.quote makes the dots literal; the lookahead rejects a following word character,
		// so "…rail" does not match in "…rail6" but does in "…rail.Track".
		final Pattern outdatedPattern = Pattern.compile(Pattern.quote(outdatedName) + "(?!\\w)");
		// quoteReplacement keeps any "$" or "\" in the new name literal in replaceAll.
		final String replacement = Matcher.quoteReplacement(replacer);
		for (ActiveObjectClass aoc : model.getActiveObjectClasses()) {
			// contains is only a quick filter; the regex may still change nothing if every
			// occurrence is followed by a word character.
			if (aoc.getImportText().contains(outdatedName)) {
				String importText = aoc.getImportText();
				importText = outdatedPattern.matcher(importText).replaceAll(replacement);
				aoc.setImportText(importText);
			}
			for (EmbeddedObject eo : aoc.getEmbeddedObjects()) {
				ClassReference ref = eo.getAocReference();
				// Exact equality, so subpackages of the old name are left as they are.
				if (ref.getPackageName().equals(outdatedName)) {
					ref.setPackageName(replacer);
				}
			}
		}
		for (JavaClass jc : model.getJavaClasses()) {
			if (jc.getText().contains(outdatedName)) {
				String text = jc.getText();
				text = outdatedPattern.matcher(text).replaceAll(replacement);
				jc.setText(text);
			}
		}

		for (Experiment exp : model.getExperiments()) {
			if (exp.getImportText().contains(outdatedName)) {
				String importText = exp.getImportText();
				importText = outdatedPattern.matcher(importText).replaceAll(replacement);
				exp.setImportText(importText);
			}
		}
	}

	/**
	 * For each agent class with environments, copies the first environment's settings into the
	 * agent and maps its name to "this"; each further environment becomes a new agent class plus
	 * an embedded object of the same name at the environment's place, and its name maps to that
	 * object. Agent with e1 and e2 gives e1 to this, e2 to e2, plus a class named with the
	 * environment prefix, "_" and e2.
	 */
	private static Map<String, String> extractEnvironments(Model model) {
		// A copy is iterated because new agent classes are added to the model inside the loop.
		List<ActiveObjectClass> aocs = new ArrayList<ActiveObjectClass>(model.getActiveObjectClasses());
		Map<String, String> envConversionMap = new HashMap<String, String>();
		for (ActiveObjectClass aoc : aocs) {
			Collection envs = aoc.getEnvironments();

			if (!envs.isEmpty()) {
				aoc.setPresentationTopGroupPersistent(true);

				List<Environment> envList = new ArrayList<Environment>(envs);
				Environment env0 = envList.get(0);
				copyEnvironmentProperties(env0, aoc);

				envConversionMap.put(env0.getName(), "this");

				for (int i = 1; i < envList.size(); i++) {
					Environment env = envList.get(i);

					// create new aoc
					ActiveObjectClass envAoc = (ActiveObjectClass)ElementFactory.create(ActiveObjectClass.class);
					envAoc.setName(AgentTypeNames.environmentPrefix+"_"+ env.getName());

					copyEnvironmentProperties(env, envAoc);

					model.addModelElement(envAoc);

					// create new embedded object
					EmbeddedObject envEo = new EmbeddedObject(env.getName(), envAoc);
					// The new object gets a fresh id because it has none in the file.
					envEo.setId(IdGenerator.getId());
					envEo.setLabel(new Label(envEo));
					envEo.setX(env.getX());
					envEo.setY(env.getY());

					// add at the position of old environment
					envEo.setParent(env.getParent());
					((AbstractContainerElement)env.getParent()).addModelElement(envEo);

					envConversionMap.put(env.getName(), envEo.getName());
				}  // for (envList)

				// Environments are removed only after the loop, which still reads each one's
				// parent and position.
				for (Environment env : envList) {
					aoc.removeModelElement(env);
				}
			}
		}  // for (aocs)
		return envConversionMap;
	}

	/**
	 * Copies environment and position code from the AgentProperties element of each embedded
	 * object's class onto the embedded object, for classes in the model's own package. A prefix
	 * naming the containing agent is stripped: inside Main, XCode "get_Main().x0" becomes "x0".
	 */
	private static void applyPositionCodes(Model model, Map<String, Element> p5AopMap) {
		for (ActiveObjectClass aoc : model.getActiveObjectClasses()) {
			String customCodePrefix = "get_" + aoc.getName() + "().";
			for (EmbeddedObject eo : aoc.getEmbeddedObjects()) {
				ClassReference ref = eo.getAocReference();
				// Only classes from the model's package have AgentProperties elements in p5AopMap;
				// library classes are skipped.
				if (ref != null && ref.getPackageName().equals(model.getJavaPackageName())) {
					Element p5Aop = p5AopMap.get(ref.getClassName());
					if (p5Aop != null) {
						String code;

						code = null;

						// Each child is optional; an absent one leaves the embedded object's
						// current value.
						code = p5Aop.getChildText("EnvironmentCode");
						if (code != null) eo.setEnvironmentCode(code);

						code = p5Aop.getChildText("InEnvironment");
						if (code != null) eo.setInEnvironment(Boolean.parseBoolean(code));

						code = p5Aop.getChildText("XCode");
						if (code != null) eo.setXCode(stripPrefix(code, customCodePrefix));

						code = p5Aop.getChildText("YCode");
						if (code != null) eo.setYCode(stripPrefix(code, customCodePrefix));

						code = p5Aop.getChildText("ZCode");
						if (code != null) eo.setZCode(stripPrefix(code, customCodePrefix));

						code = p5Aop.getChildText("ColumnCode");
						if (code != null) eo.setColumnCode(stripPrefix(code, customCodePrefix));

						code = p5Aop.getChildText("RowCode");
						if (code != null) eo.setRowCode(stripPrefix(code, customCodePrefix));

						code = p5Aop.getChildText("LatitudeCode");
						if (code != null) eo.setLatitudeCode(stripPrefix(code, customCodePrefix));

						code = p5Aop.getChildText("LongitudeCode");
						if (code != null) eo.setLongitudeCode(stripPrefix(code, customCodePrefix));
					}
				}
			}
		}
	}

	/**
	 * Removes one leading occurrence only; text without the prefix is returned unchanged.
	 */
	private static String stripPrefix(final String code, final String prefix) {
		if (code.startsWith(prefix)) {
			return code.substring(prefix.length());
		}
		return code;
	}

	private static void copyEnvironmentProperties(final Environment from, ActiveObjectClass toAoc) {
		// CONTINUOUS_3D becomes CONTINUOUS further down; every other space type is copied as it
		// is.
		toAoc.setPresentationTopGroupPersistent(true);

		ActiveObjectClass.EnvironmentProperties toProps = toAoc.getEnvironmentProperties();
		toProps.setAfterStepCode(from.getAfterStepCode());
		toProps.setBeforeStepCode(from.getBeforeStepCode());
		toProps.setColumnsCountCode(from.getColumnsCountCode());
		toProps.setConnectionsPerAgentCode(from.getConnectionsPerAgentCode());
		toProps.setConnectionsRangeCode(from.getConnectionsRangeCode());
		toProps.setEnableSteps(from.isEnableSteps());
		toProps.setGisMapCode(from.getGisMapCode());
		toProps.setHeightCode(from.getHeightCode());
		toProps.setLayoutType(from.getLayoutType());
		toProps.setLayoutTypeApplyOnStartup(from.isLayoutTypeApplyOnStartup());
		toProps.setMCode(from.getMCode());
		toProps.setNeigborhoodType(from.getNeigborhoodType());
		toProps.setNeighborLinkFractionCode(from.getNeighborLinkFractionCode());
		toProps.setNetworkType(from.getNetworkType());
		toProps.setNetworkTypeApplyOnStartup(from.isNetworkTypeApplyOnStartup());
		toProps.setRowsCountCode(from.getRowsCountCode());
		toProps.setStepDurationCode(from.getStepDurationCode());
		toProps.setWidthCode(from.getWidthCode());
		toProps.setZHeightCode(from.getZHeightCode());
		if (from.getSpaceType() == SpaceTypeEnum.CONTINUOUS_3D) {
			toProps.setSpaceType(SpaceTypeEnum.CONTINUOUS);
		} else {
			toProps.setSpaceType(from.getSpaceType());
		}
	}

	/**
	 * Resolves the extends reference of agents that only have an extends text:
	 * model classes get a reference to the model package, classes from known
	 * library packages get a reference to their library package.
	 */
	private static void resolveExtendsReferences(Model model) {
		for (ActiveObjectClass agent : model.getActiveObjectClasses()) {
			// Only agents that have extends text but no extends reference are touched.
			if (agent.getExtendsReference() == null && agent.getExtendsText() != null) {
				// AL 6 model without extends reference
				String text = agent.getExtendsText().trim();
				// Splits at the last dot: "pkg.sub.Base" gives package "pkg.sub" and class "Base";
				// "Base" gives no package.
				int idx = text.lastIndexOf('.');

				String packageText = idx >= 0 ? text.substring(0, idx) : null;
				String classText = idx >= 0 ? text.substring(idx+1) : text;

				ClassReference resolvedRef = null;
				// An unqualified name or one in the model's package resolves only if the model has
				// an agent or Java class of that name.
				if (packageText == null || packageText.equals(model.getJavaPackageName())) {
					if (model.findActiveObject(classText) != null || model.findJavaClass(classText) != null) {
						// it's model class. Set extendsReference to model.
						resolvedRef = new ClassReference(model.getJavaPackageName(), classText);
					}
				} else if (ModelUtilities.LIBRARY_PACKAGES.contains(packageText)) {
					resolvedRef = new ClassReference(packageText, classText);
				}
				// Unresolved agents keep their extends text and get no reference.
				if (resolvedRef != null) {
					agent.setExtendsReference(resolvedRef);
					agent.setExtendsText(null);
				}
			}
		}
	}

	/**
	 * Returns null when Imported or Folder is missing. For folders in files whose AnyLogicVersion
	 * is below 6.7.1, the imported flag is recomputed: a location inside the model folder becomes
	 * a relative path marked imported, any other stays absolute and not imported.
	 */
	private static ClassPathEntry parseClassPathEntry(final String modelBaseFolder, final Element classPathEntryElement) {
		String location = classPathEntryElement.getChildText("Location");
		String relative = classPathEntryElement.getChildText("Imported");
		String folder = classPathEntryElement.getChildText("Folder");
		if (relative == null || folder == null) {
			return null;
		}
		boolean isImported = Boolean.parseBoolean(relative);
		boolean isFolder = Boolean.parseBoolean(folder);
		AnyLogicVersion since = AnyLogicVersion.parse("6.7.1");
		if (isFolder && anyLogicVersion.compareTo(since) < 0) {
			// Imported != Relative prior 6.7.1
			relative = null;
			isImported = false;
			// Backslashes become "/" so the folder compares with slash-separated locations.
			String file = modelBaseFolder.replace(File.separatorChar, '/');
			String folderLocation = location;
			// A trailing "/" is added before the containment test, so a location equal to the
			// model folder also counts as inside it.
			if (!folderLocation.endsWith("/")) {
				folderLocation = folderLocation + "/";
			}
			if (folderLocation.contains(file)) {
				relative = RelativePath.getRelativePath(new File(file), new File(folderLocation));
			}
			if (relative != null) {
				isImported = true;
				location = relative.replace(File.separatorChar, '/');
			}
		}

		return new ClassPathEntry(location, isImported, isFolder);
	}

	/**
	 * Maps the library name first, then needs all three version numbers as integers; any parse
	 * failure or a missing LibraryName gives null and a message on stderr.
	 */
	protected static LibraryReference processLibraryReference(Element libraryReferenceElement, final ALPVersion alpVersion) {
		LibraryReference libRef = null;
	    String libraryName = libraryReferenceElement.getChildText("LibraryName");
	    if (libraryName != null) {
	    	libraryName = mapLibraryName(libraryName, alpVersion);
	    	try {
	    		int versionMajor = Integer.parseInt(libraryReferenceElement.getChildText("VersionMajor"));
				int versionMinor = Integer.parseInt(libraryReferenceElement.getChildText("VersionMinor"));
				int versionBuild = Integer.parseInt(libraryReferenceElement.getChildText("VersionBuild"));

				libRef = new LibraryReference(libraryName, versionMajor, versionMinor, versionBuild);
			} catch (NumberFormatException e) {
				libRef = null;
			} catch (NullPointerException e) {
				libRef = null;
			}
	    }

	    if (libRef == null) {
	    	System.err.println("ObjectModelSerializerImpl: error when parsing LibraryReference");
	    }

	    return libRef;
	}

	/*
	 * here we map libraries that have been changed or replaced by other ones
	 * from version 6 to version 7
	 */
	private static String mapLibraryName(String oldLibraryName, final ALPVersion alpVersion) {
		if ("com.xj.anylogic.libraries.railyard".equals(oldLibraryName)) {
			return "com.xj.anylogic.libraries.rail6";
		}

		if (alpVersion.getMajorNumber() == 6 && "com.xj.anylogic.libraries.rail".equals(oldLibraryName)) {
			return "com.xj.anylogic.libraries.rail6";
		}
		if (alpVersion.getMajorNumber() == 6 && oldLibraryName.equals("com.xj.anylogic.libraries.pedestrian")) {
			return "com.xj.anylogic.libraries.pedestrian6";
		}

		return oldLibraryName;
	}

	/**
	 * Needs agent classes and Java classes already in the model, since entries refer to them by
	 * id; entries whose ids fail to parse or resolve are dropped.
	 */
	private static Library parseLibrary(Model model, Element libraryElement) {
		Library library = new Library();

		ActiveObjectClassSerializationUtil.parseAMEAttributes(library, libraryElement);

		// UID
		String uid = null;

		// AOC entries
		List aocEntries = libraryElement.getChildren("AOCEntry");
		for (Iterator it = aocEntries.iterator(); it.hasNext();) {
			Element aocEntryElement = (Element)it.next();

			AOCEntry aocEntry = parseAocEntry(model, aocEntryElement);

			if (aocEntry != null) {
				library.addAOCEntry(aocEntry);
			}
		}

		// JavaClass entries
		List jcIds = libraryElement.getChildren("JavaClassId");
		for (Iterator it = jcIds.iterator(); it.hasNext();) {
			Element jcIdElement = (Element)it.next();

			JavaClass javaClass = null;

			// A non-numeric id is printed and skipped; a null lookup result is skipped too.
			String javaClassIdString = jcIdElement.getText();
			if (javaClassIdString != null) {
				try {
					javaClass = model.findJavaClass(Long.parseLong(javaClassIdString));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}

			if (javaClass != null) {
				library.addJavaClass(javaClass);
			}
		}

		// Icon file
		String iconFile = libraryElement.getChildText("IconFile");
		if (iconFile != null) {
			library.setIconFile(iconFile);
		}

		// version information

		// Version major, minor, build
		String versionMajor = libraryElement.getChildText("VersionMajor");
		// Each version part is optional; bad numbers are reported on stderr and leave that part
		// unset.
		if (versionMajor != null) {
			try {
				library.setVersionMajor(Integer.parseInt(versionMajor));
			} catch (NumberFormatException e) {
				System.err.println("ObjectModelSerializerImpl: error when parsing VersionMajor property of Library");
			}
		}

		String versionMinor = libraryElement.getChildText("VersionMinor");
		if (versionMinor != null) {
			try {
				library.setVersionMinor(Integer.parseInt(versionMinor));
			} catch (NumberFormatException e) {
				System.err.println("ObjectModelSerializerImpl: error when parsing VersionMinor property of Library");
			}
		}

		String versionBuild = libraryElement.getChildText("VersionBuild");
		if (versionBuild != null) {
			try {
				library.setVersionBuild(Integer.parseInt(versionBuild));
			} catch (NumberFormatException e) {
				System.err.println("ObjectModelSerializerImpl: error when parsing VersionBuild property of Library");
			}
		}

		// Provider
		String provider = libraryElement.getChildText("Provider");
		if (provider != null) {
			library.setProvider(provider);
		}

		// LibraryPolicies
		{
			List policyElements = libraryElement.getChildren("LibraryPolicy");

			if (policyElements != null) {
				Iterator it = policyElements.iterator();
				while (it.hasNext()) {
					Element policyElement = (Element)it.next();

					// Policy parsing is delegated; null results are dropped.
					LibraryPolicy policy = SerializationUtils.parseLibraryPolicyElement(policyElement);

					if (policy != null) {
						library.addLibraryPolicy(policy);
					}
				}
			}
		}

		// Palette descriptor
		{
			Element paletteDescriptorElement = libraryElement.getChild("Palette");
			// getChild gives null when there is no Palette element, and that null is passed on to
			// the descriptor parser.
			LibraryPaletteDescriptor libraryPaletteDescriptor = SerializationUtils.parseLibraryPaletteDescriptor(library, paletteDescriptorElement);

			library.setPaletteDescriptor(libraryPaletteDescriptor);

			System.err.println("ObjectModelSerializerImpl.processLibraryElement():" + library.getName());
			System.err.println("LibraryDescriptorSerializerImpl.processLibraryElement():" + "\n" + libraryPaletteDescriptor);
		}

		return library;
	}

	/**
	 * Returns null when the id is missing, not a number, or names no agent class. The 16-pixel
	 * icon comes from IconFile16, else from IconFile; the 32-pixel icon only from IconFile32.
	 */
	private static AOCEntry parseAocEntry(Model model, Element aocEntryElement) {
		AOCEntry aocEntry = null;

		Long aocId = null;
		ActiveObjectClass aoc = null;

		String aocIdStr = aocEntryElement.getChildText("ActiveObjectClassId");
		if (aocIdStr != null) {
			try {
				aocId = Long.parseLong(aocIdStr);
				aoc = (ActiveObjectClass)model.findActiveObject(aocId);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		if (aoc == null) {
			return null;
		}

		aocEntry = new AOCEntry(aoc);

		String icon16file = aocEntryElement.getChildText("IconFile16");
		if (icon16file != null) {
			aocEntry.setIcon16(icon16file);
		} else {
			String iconFile = aocEntryElement.getChildText("IconFile");
			if (iconFile != null) {
				aocEntry.setIcon16(iconFile);
			}
		}

		String icon32file = aocEntryElement.getChildText("IconFile32");
		if (icon32file != null) {
			aocEntry.setIcon32(icon32file);
		}

		return aocEntry;
	}

	/**
	 * Common parsing runs first so the run code is already set; replication code is then merged
	 * into it. Before-run "init();" with BeforeReplicationCode "seed();" becomes
	 * "seed();\r\ninit();"; after-run "a();" with AfterReplicationCode "b();" becomes
	 * "a();\r\nb();".
	 */
	private static void parseMultipleRunsExperiment(Element experimentElement, Model model, MultipleRunsExperiment experiment, AtomicBoolean consistentWithEdition) {
		parseExperimentCommon(experimentElement, model, experiment, consistentWithEdition);
		{
			String beforeEachReplicationCode = experimentElement.getChildText("BeforeReplicationCode");
			if (beforeEachReplicationCode != null) {
				String s = experiment.getBeforeSimulationRunCode();
				if (s == null || s.length() <= 0) {
					s = "";
				} else {
					s = "\r\n" + s;
				}

				// old replication code goes in front of the existing before-run code
				experiment.setBeforeSimulationRunCode(beforeEachReplicationCode + s);
			}
		}
		{
			String afterEachReplicationCode = experimentElement.getChildText("AfterReplicationCode");
			if (afterEachReplicationCode != null) {
				String s = experiment.getAfterSimulationRunCode();
				if (s == null || s.length() <= 0) {
					s = "";
				} else {
					s = s + "\r\n";
				}
				experiment.setAfterSimulationRunCode(s + afterEachReplicationCode);
			}
		}
		{
			String afterEachIterationCode = experimentElement.getChildText("AfterIterationCode");
			if (afterEachIterationCode != null) {
				experiment.setAfterIterationCode(afterEachIterationCode);
			}

			String afterExperimentCode = experimentElement.getChildText("AfterExperimentCode");
			if (afterExperimentCode != null) {
				experiment.setAfterExperimentCode(afterExperimentCode);
			}

			String allowParallelEvaluationsStr = experimentElement.getChildText("AllowParallelEvaluations");
			if (allowParallelEvaluationsStr != null) {
				experiment.setAllowParallelEvaluations(Boolean.parseBoolean(allowParallelEvaluationsStr));
			}
		}
	}

	/**
	 * Parses the shared multiple-run settings, then fills existing parameter entries, objective,
	 * replication, presentation and model-time settings, constraints and requirements.
	 */
	private static OptimizationExperiment parseOptimizationExperiment(Element experimentElement, Model model, AtomicBoolean consistentWithEdition) {
		if (experimentElement == null || model == null) {
			throw new IllegalArgumentException("Arguments must be not null");
		}

		OptimizationExperiment experiment = null;

		experiment = new OptimizationExperiment();

		parseMultipleRunsExperiment(experimentElement, model, experiment, consistentWithEdition);

		// Parameters
		{
			List paramElements = experimentElement.getChildren("Parameter");
			for (Iterator it = paramElements.iterator(); it.hasNext();) {
				Element paramElement = (Element)it.next();

				String paramId_ = paramElement.getChildText("Id");
				// Parameters without an Id or with a non-numeric Id are reported and skipped.
				if (paramId_ == null) {
					System.err.println("ObjectModelSerializerImpl.processOptimizationExperimentElement(): error! paramId is null");
					continue;
				}

				long paramId = 0;
				try {
					paramId = Long.parseLong(paramId_);
				} catch (NumberFormatException e) {
					System.err.println("ObjectModelSerializerImpl.processOptimizationExperimentElement(): error! paramId is not a number: [" + paramId_ + "]");
					continue;
				}

				OptimizationExperimentParamValue paramValue = (OptimizationExperimentParamValue)experiment.getParameterValuesStore().getParameterValueById(paramId);

				// Only ids that already have an entry in the store are filled; no new entry is
				// created for unknown ids.
				if (paramValue != null) {
					String type = paramElement.getChildText("Type");
					if (type != null) {
						// An unknown type name makes valueOf throw, which is not caught here.
						paramValue.setType(OptimizationParamTypeEnum.valueOf(type));
					}

					String value = paramElement.getChildText("Value");
					if (value != null) {
						paramValue.setValue(value);
					}

					String min = paramElement.getChildText("Min");
					if (min != null) {
						paramValue.setMin(min);
					}

					String max = paramElement.getChildText("Max");
					if (max != null) {
						paramValue.setMax(max);
					}

					String step = paramElement.getChildText("Step");
					if (step != null) {
						paramValue.setStep(step);
					}

					String suggested = paramElement.getChildText("Suggested");
					if (suggested != null) {
						paramValue.setSuggestedValue(suggested);
					}
				}
			}
		}

		// Objective function code
		{
			String objectiveFunctionCode = experimentElement.getChildText("ObjectiveFunctionCode");
			if (objectiveFunctionCode != null) {
				experiment.setObjectiveFunctionCode(objectiveFunctionCode);
			}
		}

		// Objective enum
		{
			String objective = experimentElement.getChildText("Objective");
			if (objective != null) {
				experiment.setObjective(ObjectiveEnum.valueOf(objective));
			}
		}

		// Replication properties
		{
			// The element is named ReplicationsProperties, with an "s", in the file.
			Element replicationPropertiesElement = experimentElement.getChild("ReplicationsProperties");
			if (replicationPropertiesElement != null) {
				parseReplicationProperties(replicationPropertiesElement, experiment.getReplicationProperties());
			}
		}

		// PresentationProperties
		{
			OptimizationExperimentPresentationProperties pres = (OptimizationExperimentPresentationProperties)experiment.getPresentationProperties();
			Element presPropsElement = experimentElement.getChild("PresentationProperties");
			if (presPropsElement != null) {
				parsePresentationProperties(pres, presPropsElement);
			}
		}

		// Model time properties
		{
			Element modelTimePropertiesElement = experimentElement.getChild("ModelTimeProperties");
			if (modelTimePropertiesElement != null) {
				OptimizationModelTimeProperties modelTime = (OptimizationModelTimeProperties)experiment.getModelTimeProperties();
				parseModelTimeProperties(model, modelTime, modelTimePropertiesElement);

				// Stop after iteration count
				{
					String stopAfterStr = modelTimePropertiesElement.getChildText("StopAfterIterationCount");
					// Boolean.valueOf gives false for missing text, so an absent flag turns the
					// option off.
					modelTime.setStopAfterIterationCount(Boolean.valueOf(stopAfterStr));
				}

				// Iteration count
				{
					try {
						String iterationCountStr = modelTimePropertiesElement.getChildText("IterationCount");
						// Missing or bad text fails parseInt; the message is printed and the count
						// keeps its previous value.
						modelTime.setIterationCount(Integer.parseInt(iterationCountStr));
					} catch (NumberFormatException e) {
						System.out.println("ObjectModelSerializerImpl.processOptimizationExperimentElement(): incorrect modelTimeProperties.IterationCount");
					}
				}

				{
					String automaticStop = modelTimePropertiesElement.getChildText("AutomaticStop");
					modelTime.setAutomaticStop(Boolean.valueOf(automaticStop));
				}

				// Additional stop conditions
				{
					List additionalStopConditionElements = modelTimePropertiesElement.getChildren("AdditionalStopCondition");
					for (Iterator it = additionalStopConditionElements.iterator(); it.hasNext();) {
						Element additionalStopConditionElement = (Element)it.next();

						ConditionBase additionalStopCondition = new ConditionBase(experiment, Boolean.valueOf(additionalStopConditionElement.getChildText("Enabled")), additionalStopConditionElement.getChildText("Expression"));

						modelTime.addStopCondition(additionalStopCondition);
					}
				}
			}
		}

		// Constraints
		{
			List constraintElements = experimentElement.getChildren("Constraint");
			for (Iterator it = constraintElements.iterator(); it.hasNext();) {
				Element constraintElement = (Element)it.next();

				try {
					// A non-numeric Bound or an unknown Type name is printed and that one
					// constraint is skipped; the rest still load.
					Constraint constraint = new Constraint(Boolean.valueOf(constraintElement.getChildText("Enabled")), constraintElement.getChildText("Expression"), ConstraintTypeEnum.valueOf(constraintElement.getChildText("Type")), Double.parseDouble(constraintElement.getChildText("Bound")));
					experiment.addConstraint(constraint);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
			}
		}

		// Requirements
		{
			List requirementElements = experimentElement.getChildren("Requirement");
			for (Iterator it = requirementElements.iterator(); it.hasNext();) {
				Element requirementElement = (Element)it.next();

				try {
					// Same handling as constraints: a bad requirement is printed and skipped.
					Requirement requirement = new Requirement(experiment, Boolean.valueOf(requirementElement.getChildText("Enabled")), requirementElement.getChildText("Expression"), RequirementTypeEnum.valueOf(requirementElement.getChildText("Type")), Double.parseDouble(requirementElement.getChildText("Bound")));
					experiment.addRequirement(requirement);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
			}
		}

		return experiment;
	}

	/**
	 * Parses the shared multiple-run settings, then freeform and range parameter entries by id,
	 * replication settings with the confidence expression, presentation and model-time settings.
	 */
	private static ParamVariationExperiment parseParamVariationExperiment(Element experimentElement, Model model, AtomicBoolean consistentWithEdition) {
		if (experimentElement == null || model == null) {
			throw new IllegalArgumentException("Arguments must be not null");
		}

		ParamVariationExperiment experiment = null;
		ParamVariationPresentationProperties pres = null;

		experiment = new ParamVariationExperiment();

		parseMultipleRunsExperiment(experimentElement, model, experiment, consistentWithEdition);

		// Freeform parameters usage
		{
			String useFreeformParameters = experimentElement.getChildText("UseFreeformParameters");
			if (useFreeformParameters != null) {
				experiment.setUseFreeformParameters(Boolean.parseBoolean(useFreeformParameters));
			}
		}

		// Number of runs
		{
			String numberOfRuns = experimentElement.getChildText("NumberOfRuns");
			if (numberOfRuns != null) {
				try {
					experiment.setNumberOfRuns(Integer.parseInt(numberOfRuns));
				} catch (NumberFormatException e) {
					System.err.println("ObjectModelSerializerImpl: error when parsing NumberOfRuns property of ParamVariationExperiment");
				}
			}
		}

		// Freeform parameter values
		{
			List paramElements = experimentElement.getChildren("FreeformParamValue");
			for (Iterator it = paramElements.iterator(); it.hasNext();) {
				Element paramElement = (Element)it.next();

				String paramId_ = paramElement.getChildText("Id");
				if (paramId_ == null) {
					System.err.println("ObjectModelSerializerImpl.processOptimizationExperimentElement(): error! paramId is null");
					continue;
				}

				long paramId = 0;
				try {
					paramId = Long.parseLong(paramId_);
				} catch (NumberFormatException e) {
					System.err.println("ObjectModelSerializerImpl.processOptimizationExperimentElement(): error! paramId is not a number: [" + paramId_ + "]");
					continue;
				}

				FreeformParamValue paramValue = (FreeformParamValue)experiment.getFreeformParamValues().getParameterValueById(paramId);

				// Unknown ids are ignored, as with the range entries below.
				if (paramValue != null) {
					String expression = paramElement.getChildText("Expression");
					if (expression != null) {
						paramValue.setExpression(expression);
					}
				}
			}
		}

		// Range variation param values
		{
			List paramElements = experimentElement.getChildren("RangeVariationParamValue");
			for (Iterator it = paramElements.iterator(); it.hasNext();) {
				Element paramElement = (Element)it.next();

				String paramId_ = paramElement.getChildText("Id");
				if (paramId_ == null) {
					System.err.println("ObjectModelSerializerImpl.processOptimizationExperimentElement(): error! paramId is null");
					continue;
				}

				long paramId = 0;
				try {
					paramId = Long.parseLong(paramId_);
				} catch (NumberFormatException e) {
					System.err.println("ObjectModelSerializerImpl.processOptimizationExperimentElement(): error! paramId is not a number: [" + paramId_ + "]");
					continue;
				}

				RangeVariationParamValue paramValue = (RangeVariationParamValue)experiment.getRangeVariationParamValues().getParameterValueById(paramId);

				if (paramValue != null) {
					String type = paramElement.getChildText("Type");
					if (type != null) {
						paramValue.setType(RangeVariationParamTypeEnum.valueOf(type));
					}

					String expression = paramElement.getChildText("Expression");
					if (expression != null) {
						paramValue.setExpression(expression);
					}

					String from = paramElement.getChildText("From");
					if (from != null) {
						paramValue.setFrom(from);
					}

					String to = paramElement.getChildText("To");
					if (to != null) {
						paramValue.setTo(to);
					}

					String step = paramElement.getChildText("Step");
					if (step != null) {
						paramValue.setStep(step);
					}
				}
			}
		}

		// Replication properties
		{
			Element replicationPropertiesElement = experimentElement.getChild("ReplicationsProperties");
			if (replicationPropertiesElement != null) {
				{
					ParamVariationReplicationProperties replicationProps = experiment.getReplicationProperties();

					parseReplicationProperties(replicationPropertiesElement, replicationProps);

					// Beyond the shared replication fields, this experiment type also reads the
					// expression used for confidence computation.
					String expressionForConfComputation = replicationPropertiesElement.getChildText("ExpressionForConfidenceComputation");
					if (expressionForConfComputation != null) {
						replicationProps.setExpressionForConfidenceComputation(expressionForConfComputation);
					}
				}
			}
		}

		// PresentationProperties
		{
			pres = (ParamVariationPresentationProperties)experiment.getPresentationProperties();

			Element presPropsElement = experimentElement.getChild("PresentationProperties");
			if (presPropsElement != null) {
				parsePresentationProperties(pres, presPropsElement);
			}
		}

		// Model time properties
		{
			Element modelTimePropertiesElement = experimentElement.getChild("ModelTimeProperties");
			if (modelTimePropertiesElement != null) {
				ParamVariationModelTimeProperties modelTime = (ParamVariationModelTimeProperties)experiment.getModelTimeProperties();
				parseModelTimeProperties(model, modelTime, modelTimePropertiesElement);

				// Additional stop conditions
				{
					List additionalStopConditionElements = modelTimePropertiesElement.getChildren("AdditionalStopCondition");
					for (Iterator it = additionalStopConditionElements.iterator(); it.hasNext();) {
						Element additionalStopConditionElement = (Element)it.next();

						ConditionBase additionalStopCondition = new ConditionBase(experiment, Boolean.valueOf(additionalStopConditionElement.getChildText("Enabled")), additionalStopConditionElement.getChildText("Expression"));

						modelTime.addStopCondition(additionalStopCondition);
					}
				}
			}
		}

		return experiment;
	}

	private static Frame parseFrame(Element frameElement) {
		Frame f = new Frame();
		
		ActiveObjectClassSerializationUtil.parseAGEAttributes(f, frameElement);
		
		// Width and height must be integers; text like "10.5" makes parseInt throw.
		String paramValue = frameElement.getChildText("Width");
		if (paramValue != null) {
			f.setWidth(Integer.parseInt(paramValue));
		}

		paramValue = frameElement.getChildText("Height");
		if (paramValue != null) {
			f.setHeight(Integer.parseInt(paramValue));
		}
		
		return f;
	}
	
	/**
	 * With a SuperDimension child, each Element child becomes a reference to an item of that
	 * dimension; otherwise each one becomes a new item of this dimension.
	 */
	private static Dimension parseDimension(Element dimensionElement) {
		Dimension d = new Dimension();
		
		ActiveObjectClassSerializationUtil.parseAMEAttributes(d, dimensionElement);
		
		// Type
		{
			String typeStr = dimensionElement.getChildText("Type");
			d.setType(DimensionTypeEnum.valueOf(typeStr));
		}
		
		// Range
		{
			String rangeStr = dimensionElement.getChildText("Range");
			d.setRange(rangeStr);
		}
		
		List dimItemElements = dimensionElement.getChildren("Element");

		Element superDimElement = dimensionElement.getChild("SuperDimension");
		if (superDimElement != null) {
			d.setSuperDimensionReference(ActiveObjectClassSerializationUtil.processDimensionReference(superDimElement));
			List superDimensionItemReferences = new ArrayList(dimItemElements.size());
			for (Iterator it = dimItemElements.iterator(); it.hasNext();) {
				Element dimItemElement = (Element)it.next();
				superDimensionItemReferences.add(ActiveObjectClassSerializationUtil.processDimensionItemReference(dimItemElement));
			}
			d.setSuperDimensionItemReferences(superDimensionItemReferences);
		} else {
			for (Iterator it = dimItemElements.iterator(); it.hasNext();) {
				Element dimItemElement = (Element)it.next();

				DimensionItem item = parseDimensionItem(dimItemElement);
				if (item != null) {
					d.addItem(item);
				}
			}
		}

		return d;
	}

	private static DimensionItem parseDimensionItem(Element dimensionItemElement) {
		DimensionItem item = new DimensionItem();
		 
		ActiveObjectClassSerializationUtil.parseAMEAttributes(item, dimensionItemElement);

		{
			// Value is optional; non-integer text is printed and the item keeps no value.
			String valueStr = dimensionItemElement.getChildText("Value");

			try {
				if (valueStr != null)
					item.setValue(Integer.parseInt(valueStr));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		return item;
	}

	private static OptionsList parseOptionsList(Element optionListElement) {
		OptionsList optionsList = new OptionsList();

		ActiveObjectClassSerializationUtil.parseAMEAttributes(optionsList, optionListElement);

		List optionElements = optionListElement.getChildren("Option");
		for (Iterator it = optionElements.iterator(); it.hasNext();) {
			Element optionElement = (Element)it.next();

			Option option = parseOption(optionElement);

			if (option != null) {
				optionsList.addOption(option);
			}
		}

		return optionsList;
	}

	/**
	 * Only the shared attributes are read; the id among them feeds the option maps in parseModel.
	 */
	private static Option parseOption(Element optionElement) {
		Option option = new Option();
		ActiveObjectClassSerializationUtil.parseAMEAttributes(option, optionElement);
		return option;
	}

	/**
	 * Generates the whole project text for ALP_VERSION and writes it as UTF-8. Any Throwable is
	 * printed and rethrown as SerializationException with text like "IOException: message".
	 */
	@Override
	public void write(Model model, OutputStream outputStream) throws SerializationException {
		ProjectFileGenerator generator = new ProjectFileGenerator();

		Writer writer = null;
		try {
			writer = new OutputStreamWriter(outputStream, "UTF-8");
			writer.write(generator.generate(model, ALP_VERSION, modelPath));
		} catch (Throwable e) {
			e.printStackTrace();

			StringBuilder b = new StringBuilder("");

			b.append(e.getClass().getSimpleName());
			b.append(": ");
			b.append(e.getMessage());

			throw new SerializationException(b.toString());
		} finally {
			if (writer != null) {
				try {
					// Closing the writer also closes the given output stream; a failure while
					// closing is only printed.
					writer.close();
					writer = null;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Parses common settings, the parameter name-value list, presentation with execution mode, and
	 * model time.
	 */
	private static SimulationExperiment parseSimulationExperiment(Element experimentElement, Model model, AtomicBoolean consistentWithEdition) {
		if (experimentElement == null || model == null) {
			throw new IllegalArgumentException("Arguments must be not null");
		}

		SimulationExperiment experiment = null;
		SimulationExperimentPresentationProperties pres = null;

		experiment = new SimulationExperiment();

		parseExperimentCommon(experimentElement, model, experiment, consistentWithEdition);

		{
			ArrayList pairs = new ArrayList();

			Element paramValuesElement = experimentElement.getChild("Parameters");
			List paramElements = paramValuesElement.getChildren("Parameter");
			for (Iterator it = paramElements.iterator(); it.hasNext();) {
				Element paramElement = (Element)it.next();
				pairs.add(ActiveObjectClassSerializationUtil.processParamNameValueElement(paramElement));
			}

			experiment.setParametersNamesAndValues(pairs);
		}

		{
			pres = (SimulationExperimentPresentationProperties)experiment.getPresentationProperties();

			Element presPropsElement = experimentElement.getChild("PresentationProperties");
			if (presPropsElement != null) {
				parsePresentationProperties(pres, presPropsElement);

				String executionModeString = presPropsElement.getChildText("ExecutionMode");
				if (executionModeString != null) {
					// The value "realTime" becomes realTimeScaled with scale 1.0; other names go
					// through valueOf.
					if (executionModeString.equals("realTime")) { // old "realTime" mode is read as realTimeScaled with scale 1
						pres.setExecutionMode(ExecutionModeEnum.realTimeScaled);
						pres.setRealTimeScale(1.0);
					} else {
						pres.setExecutionMode(ExecutionModeEnum.valueOf(executionModeString));

						String realTimeScale = presPropsElement.getChildText("RealTimeScale");
						if (realTimeScale != null) {
							double val = 0;
							try {
								// RealTimeScale is first tried as a TimeScaleEnum name and its
								// numeric value taken; otherwise the text is read as a number,
								// e.g. "2.5" gives 2.5.
								TimeScaleEnum scale = TimeScaleEnum.valueOf(realTimeScale);
								val = scale.getDouble();
							} catch (IllegalArgumentException e) {
								val = Double.valueOf(realTimeScale);
							}
							pres.setRealTimeScale(val);
						}
					}
				}
			}
		}

		{
			Element modelTimePropertiesElement = experimentElement.getChild("ModelTimeProperties");
			if (modelTimePropertiesElement != null) {
				ExperimentModelTimeProperties modelTime = (ExperimentModelTimeProperties)experiment.getModelTimeProperties();
				parseModelTimeProperties(model, modelTime, modelTimePropertiesElement);
			}
		}

		return experiment;
	}

	/**
	 * Same steps as a simulation experiment, without the execution mode.
	 */
	private static CompareRunsExperiment parseCompareRunsExperiment(Element experimentElement, Model model, AtomicBoolean consistentWithEdition) {
		if (experimentElement == null || model == null) {
			throw new IllegalArgumentException("Arguments must be not null");
		}

		CompareRunsExperiment experiment = null;
		CompareRunsPresentationProperties pres = null;

		experiment = new CompareRunsExperiment();

		parseExperimentCommon(experimentElement, model, experiment, consistentWithEdition);

		{
			ArrayList pairs = new ArrayList();

			Element paramValuesElement = experimentElement.getChild("Parameters");
			List paramElements = paramValuesElement.getChildren("Parameter");
			for (Iterator it = paramElements.iterator(); it.hasNext();) {
				Element paramElement = (Element)it.next();
				pairs.add(ActiveObjectClassSerializationUtil.processParamNameValueElement(paramElement));
			}

			experiment.setParametersNamesAndValues(pairs);
		}

		{
			pres = (CompareRunsPresentationProperties)experiment.getPresentationProperties();

			Element presPropsElement = experimentElement.getChild("PresentationProperties");
			if (presPropsElement != null) {
				parsePresentationProperties(pres, presPropsElement);
			}
		}

		{
			Element modelTimePropertiesElement = experimentElement.getChild("ModelTimeProperties");
			if (modelTimePropertiesElement != null) {
				ExperimentModelTimeProperties modelTime = (ExperimentModelTimeProperties)experiment.getModelTimeProperties();
				parseModelTimeProperties(model, modelTime, modelTimePropertiesElement);
			}
		}

		return experiment;
	}

	/**
	 * Custom experiments skip parseExperimentCommon and read only shared attributes and their own
	 * text settings.
	 */
	private static CustomExperiment parseCustomExperiment(Element experimentElement, Model model, AtomicBoolean consistentWithEdition) {
		if (experimentElement == null || model == null) {
			throw new IllegalArgumentException("Arguments must be not null");
		}

		CustomExperiment experiment = new CustomExperiment();

		ActiveObjectClassSerializationUtil.parseAMEAttributes(experiment, experimentElement);

		{
			String propValue = experimentElement.getChildText("MaximumMemory");
			if (propValue != null) {
				// MaximumMemory must be an integer when present; other text makes parseInt throw.
				experiment.setMaximumMemory(Integer.parseInt(propValue));
			}
		}

		{
			String propValue = experimentElement.getChildText("VmArgs");
			if (propValue != null) {
				experiment.setVmArgs(propValue);
			}
		}

		// command line args (main method args)
		{
			String propValue = experimentElement.getChildText("CommandLineArguments");
			if (propValue != null) {
				experiment.setCommandLineArguments(propValue);
			}
		}

		// import text
		{
			String propValue = experimentElement.getChildText("Import");
			if (propValue != null) {
				experiment.setImportText(propValue);
			}
		}

		{
			String propValue = experimentElement.getChildText("Code");
			if (propValue != null) {
				experiment.setCode(propValue);
			}
		}

		// external code (non-experiment class)
		{
			String propValue = experimentElement.getChildText("AdditionalClassCode");
			if (propValue != null) {
				experiment.setAdditionalCode(propValue);
			}
		}

		return experiment;
	}

	/**
	 * UseCalendar defaults to false when missing. StopModelAtTime sets a stop option first and a
	 * StopOption child then replaces it; e.g. StopModelAtTime "true" with calendar gives
	 * STOP_AT_DATE. Dates are read as epoch milliseconds.
	 */
	private static void parseModelTimeProperties(Model model, ExperimentModelTimeProperties modelTime, Element modelTimePropertiesElement) {
		boolean useCalendar = Boolean.parseBoolean(modelTimePropertiesElement.getAttributeValue("UseCalendar"));
		modelTime.setUseCalendar(useCalendar);

		// StopModelAtTime (older format)

		{
			String stopAtTime = modelTimePropertiesElement.getAttributeValue("StopModelAtTime");
			if (stopAtTime != null) {
				if (Boolean.parseBoolean(stopAtTime)) {
					modelTime.setStopOption(useCalendar ? StopOptionsEnum.STOP_AT_DATE : StopOptionsEnum.STOP_AT_TIME);
				} else {
					modelTime.setStopOption(StopOptionsEnum.STOP_NEVER);
				}
			}
		}

		// Stop option
		{
			String stopOptionStr = modelTimePropertiesElement.getChildText("StopOption");
			if (stopOptionStr != null) {
				modelTime.setStopOption(StopOptionsEnum.getValueByString(stopOptionStr));
			}
		}

		// Initial date
		{
			String initialDateStr = modelTimePropertiesElement.getChildText("InitialDate");
			if (initialDateStr != null) {
				try {
					modelTime.setInitialDate(new Date(Long.parseLong(initialDateStr)));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}

		// Final Date
		{
			String finalDateStr = modelTimePropertiesElement.getChildText("FinalDate");
			if (finalDateStr != null) {
				try {
					modelTime.setFinalDate(new Date(Long.parseLong(finalDateStr)));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}

		// Initial time

		{
			String initialTimeStr = modelTimePropertiesElement.getChildText("InitialTime");
			if (initialTimeStr != null) {
				try {
					modelTime.setInitialTime(Double.parseDouble(initialTimeStr));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}

		// Final time

		{
			String finalTimeStr = modelTimePropertiesElement.getChildText("FinalTime");
			if (finalTimeStr != null) {
				try {
					modelTime.setFinalTime(Double.parseDouble(finalTimeStr));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}

		// If the Model element had no unit, the first experiment that has one sets it; later ones
		// are ignored until the next read resets the flag.
		if (!modelTimeUnitSet) {
			String oldModelTimeUnitString = modelTimePropertiesElement.getChildText("ModelTimeUnit");
			if (oldModelTimeUnitString != null) {
				modelTimeUnitSet = true;
				model.setModelTimeUnit(ModelTimeUnitEnum.valueOf(oldModelTimeUnitString));
			}
		}
	}

	/**
	 * Missing boolean attributes become false through Boolean.valueOf, except
	 * EnableEnhancedModelElementsAnimation, which is set only when present.
	 */
	private static void parsePresentationProperties(ExperimentPresentationProperties pres, Element presPropsElement) {
		{
			String s = presPropsElement.getChildText("CpuRatio");
			if (s != null) {
				pres.setCpuRatio(CPURatioEnum.valueOf(s));
			}
		}
		{
			String s = presPropsElement.getAttributeValue("EnableAdaptiveFrameManagement");
			pres.setEnableAdaptiveFrameManagement(Boolean.valueOf(s));
		}
		{
			String s = presPropsElement.getAttributeValue("EnableAntiAliasing");
			pres.setEnableAntiAliasing(Boolean.valueOf(s));
		}
		{
			String s = presPropsElement.getAttributeValue("EnableEnhancedModelElementsAnimation");
			if (s != null)
				pres.setEnableEnhancedModelElementsAnimation(Boolean.valueOf(s));
		}
		{
			String s = presPropsElement.getAttributeValue("EnablePanning");
			pres.setEnablePanning(Boolean.valueOf(s));
		}
		{
			String s = presPropsElement.getAttributeValue("EnableZoom");
			pres.setEnableZoom(Boolean.valueOf(s));
		}
		{
			String s = presPropsElement.getAttributeValue("ToolbarCustomizableAtRuntime");
			if (s != null) {
				// Stored as a UI property; a UIProperty element with the same name, applied later,
				// overrides it.
				pres.setUIPropertyValue("Toolbar Customizable at Run-time", Boolean.parseBoolean(s));
			}
		}
		{
			String s = presPropsElement.getChildText("FramesPerSecond");
			try {
				// Non-numeric text is printed and the previous frame rate is kept.
				pres.setFramesPerSecond(Float.valueOf(s));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		{
			String s = presPropsElement.getChildText("Title");
			pres.setTitle(s);
		}
		{
			List uiPropertyElements = presPropsElement.getChildren("UIProperty");
			if (uiPropertyElements != null) {
				for (Iterator iterator = uiPropertyElements.iterator(); iterator.hasNext();) {
					Element element = (Element)iterator.next();
					String propertyName = element.getAttributeValue("Name");
					boolean propertyValue = Boolean.parseBoolean(element.getAttributeValue("Value"));
					pres.setUIPropertyValue(propertyName, propertyValue);
				}
			}
		}
	}

	private static void parseReplicationProperties(Element replicationPropertiesElement, ReplicationProperties replicationProps) {
		// UseReplication
		{
			String replicationPerIteration = replicationPropertiesElement.getChildText("UseReplication");
			// Missing flags become false through Boolean.valueOf.
			replicationProps.setUseReplication(Boolean.valueOf(replicationPerIteration));
		}

		// FixedReplicationsNumber
		{
			String replicationPerIteration = replicationPropertiesElement.getChildText("FixedReplicationsNumber");
			replicationProps.setFixedReplicationsNumber(Boolean.valueOf(replicationPerIteration));
		}

		// ReplicationPerIteration
		{
			String replicationPerIterationStr = replicationPropertiesElement.getChildText("ReplicationPerIteration");
			if (replicationPerIterationStr != null) {
				try {
					// Bad integers for the replication counts are reported and leave the previous
					// value.
					replicationProps.setReplicationPerIteration(Integer.valueOf(replicationPerIterationStr));
				} catch (NumberFormatException e) {
					System.err.println("ObjectModelSerializerImpl.processOptimizationExperimentElement(): incorrect ReplicationPerIteration");
				}
			}
		}

		// MinimumReplication
		{
			String minimumReplicationStr = replicationPropertiesElement.getChildText("MinimumReplication");
			if (minimumReplicationStr != null) {
				try {
					replicationProps.setMinimumReplication(Integer.valueOf(minimumReplicationStr));
				} catch (NumberFormatException e) {
					System.err.println("ObjectModelSerializerImpl.processOptimizationExperimentElement(): incorrect MinimumReplication");
				}
			}
		}

		// MaximumReplication
		{
			String maximumReplicationStr = replicationPropertiesElement.getChildText("MaximumReplication");
			if (maximumReplicationStr != null) {
				try {
					replicationProps.setMaximumReplication(Integer.valueOf(maximumReplicationStr));
				} catch (NumberFormatException e) {
					System.err.println("ObjectModelSerializerImpl.processOptimizationExperimentElement(): incorrect MaximumReplication");
				}
			}
		}

		// ConfidenceLevel
		{
			String confidenceLevelStr = replicationPropertiesElement.getChildText("ConfidenceLevel");
			if (confidenceLevelStr != null) {
				try {
					replicationProps.setConfidenceLevel(ReplicationConfidenceLevelEnum.valueOf(confidenceLevelStr));
				} catch (NumberFormatException e) {
					System.err.println("ObjectModelSerializerImpl.processOptimizationExperimentElement(): incorrect ConfidenceLevel");
				}
			}
		}

		// ErrorPercent
		{
			String errorPercentStr = replicationPropertiesElement.getChildText("ErrorPercent");
			if (errorPercentStr != null) {
				try {
					replicationProps.setErrorPercent(Double.valueOf(errorPercentStr));
				} catch (NumberFormatException e) {
					System.err.println("ObjectModelSerializerImpl.processOptimizationExperimentElement(): incorrect ErrorPercent");
				}
			}
		}
	}

	/**
	 * False when the last read dropped compare-runs or custom experiments, or turned off snapshot
	 * loading, because of the edition.
	 */
	public boolean isLastReadConsistentWithEdition() {
		return consistentWithEdition.get();
	}

	/**
	 * Reads the frame, shared attributes, agent class, code blocks, random and event settings, and
	 * snapshot options, then gathers variables, functions, table functions, schedules and other
	 * child elements into the experiment. Where two element names exist for one setting, the first
	 * is used and the second only when the first is absent.
	 */
	private static void parseExperimentCommon(Element experimentElement, Model model, Experiment experiment, AtomicBoolean consistentWithEdition) {
		// frame
		{
			Element frameElement = experimentElement.getChild("Frame");
			if (frameElement != null) {
				Frame frame = new Frame();
				ActiveObjectClassSerializationUtil.processPosition(frameElement, frame);

				String propValue = frameElement.getChildText("Width");
				if (propValue != null) {
					// Unlike parseFrame, sizes here are read as doubles.
					frame.setWidth(Double.parseDouble(propValue));
				}

				propValue = frameElement.getChildText("Height");
				if (propValue != null) {
					frame.setHeight(Double.parseDouble(propValue));
				}

				propValue = frameElement.getChildText("Maximized");
				if (propValue != null) {
					frame.setMaximized(Boolean.parseBoolean(propValue));
				}

				propValue = frameElement.getChildText("CloseConfirmation");
				if (propValue != null) {
					frame.setCloseConfirmation(Boolean.parseBoolean(propValue));
				}

				experiment.setFrame(frame);
			}
		}

		ActiveObjectClassSerializationUtil.parseACEAttributes(experiment, experimentElement);

		{
			String activeObjectClassId = experimentElement.getAttributeValue("ActiveObjectClassId");
			if (activeObjectClassId != null) {
				try {
					Long aocId = null;
					ActiveObjectClass aoc = null;
					aocId = Long.parseLong(activeObjectClassId);
					// The agent class is found by id, so agent classes must already be in the
					// model.
					aoc = (ActiveObjectClass)model.findActiveObject(aocId);
					experiment.setActiveObjectClass(aoc);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}

		// command line args
		experiment.setCommandLineArguments(experimentElement.getChildText("CommandLineArguments"));

		// init setup code
		{
			String propValue = experimentElement.getChildText("InitialSetupCode");
			if (propValue != null) {
				experiment.setInitialSetupCode(propValue);
			}
		}

		// import text
		{
			String propValue = experimentElement.getChildText("Import");
			if (propValue != null) {
				experiment.setImportText(propValue);
			}
		}

		{
			String propValue = experimentElement.getChildText("MaximumMemory");
			if (propValue != null) {
				experiment.setMaximumMemory(Integer.parseInt(propValue));
			}
		}

		{
			String propValue = experimentElement.getChildText("RandomSeed");
			if (propValue != null) {
				// When RandomSeed is present it alone decides: "true" gives randomSeed, anything
				// else fixedSeed, and CustomGeneratorCode is not read.
				RandomNumberGenerationType type =  Boolean.parseBoolean(propValue) ? RandomNumberGenerationType.randomSeed :  RandomNumberGenerationType.fixedSeed;
				experiment.setRandomNumberGenerationType(type);
			} else {
				propValue = experimentElement.getChildText("RandomNumberGenerationType");
				if (propValue != null) {
					experiment.setRandomNumberGenerationType(RandomNumberGenerationType.valueOf(propValue));
				}
				propValue = experimentElement.getChildText("CustomGeneratorCode");
				if (propValue != null) {
					experiment.setCustomGeneratorCode(propValue);
				}
			}
		}

		{
			String propValue = experimentElement.getChildText("RandomSelectionModeForSimultaneousEvents");
			if (propValue != null) {
				boolean b = Boolean.parseBoolean(propValue);
				// When this element exists, "true" selects random and anything else leaves the
				// default; SelectionModeForSimultaneousEvents is then not read.
				if (b) {
					experiment.setSelectionModeForSimultaneousEvents(SelectionModeForSimultaneousEventsEnum.random);
				}
			} else {
				propValue = experimentElement.getChildText("SelectionModeForSimultaneousEvents");
				if (propValue != null) {
					SelectionModeForSimultaneousEventsEnum e = SelectionModeForSimultaneousEventsEnum.valueOf(propValue);
					experiment.setSelectionModeForSimultaneousEvents(e);
				}
			}
		}

		{
			String propValue = experimentElement.getChildText("BeforeEachExperimentRunCode");
			if (propValue != null) {
				experiment.setBeforeEachExperimentRunCode(propValue);
			} else {
				propValue = experimentElement.getChildText("ResetBeforeNewRunCode");
				if (propValue != null) {
					experiment.setBeforeEachExperimentRunCode(propValue);
				}
			}
		}

		{
			String propValue = experimentElement.getChildText("BeforeSimulationRunCode");
			if (propValue != null) {
				experiment.setBeforeSimulationRunCode(propValue);
			} else {
				propValue = experimentElement.getChildText("RunSetupCode");
				if (propValue != null) {
					experiment.setBeforeSimulationRunCode(propValue);
				}
			}
		}

		{
			String propValue = experimentElement.getChildText("AfterSimulationRunCode");
			if (propValue != null) {
				experiment.setAfterSimulationRunCode(propValue);
			} else {
				propValue = experimentElement.getChildText("RunWrapUpCode");
				if (propValue != null) {
					experiment.setAfterSimulationRunCode(propValue);
				}
			}
		}

		{
			String propValue = experimentElement.getChildText("SeedValue");
			if (propValue != null) {
				try {
					experiment.setSeedValue(Long.parseLong(propValue));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}

		{
			String propValue = experimentElement.getChildText("VmArgs");
			if (propValue != null) {
				experiment.setVmArgs(propValue);
			}
		}

		{
			String prop = experimentElement.getChildText("LoadRootFromSnapshot");
			if (prop != null) {
				boolean b = Boolean.parseBoolean(prop);
				// Only Professional keeps snapshot loading here, unlike the experiment checks in
				// parseModel, which also accept University.
				if (!product.equals(Product.Professional) && b) {
					// Disable loading from snapshot in non-Professional editions.
					consistentWithEdition.set(false);
					b = false;
				}
				experiment.setLoadRootFromSnapshot(b);
			}
		}

		{
			String propValue = experimentElement.getChildText("SnapshotFile");
			if (propValue != null) {
				experiment.setSnapshotFile(propValue);
			}
		}

		// Only the first experiment of a read copies its settings into the model.
		if (!experimentsConverted) {
			convertExperimentToModel(experimentElement, model);
			experimentsConverted = true;
		}

		List<AbstractModelElement> experimentElements = new ArrayList<AbstractModelElement>();
		{
			// variables
			{
				Element variablesElement = experimentElement.getChild("Variables");
				if (variablesElement != null) {
					List variableElements = variablesElement.getChildren("Variable");
					for (Iterator it = variableElements.iterator(); it.hasNext();) {
						Element envVariableElement = (Element)it.next();

						Variable envVariable = ActiveObjectClassSerializationUtil.processVariableElement(envVariableElement, null, experimentElements);

						// Only plain and collection variables are kept; other results are printed
						// and dropped.
						if (envVariable instanceof PlainVariable || envVariable instanceof CollectionVariable) {
							experimentElements.add(envVariable);
						} else {
							System.err.println("incorrect experiment variable loaded: " + envVariable);
						}
					}
				}
			}

			// functions
			{
				Element functionsElement = experimentElement.getChild("Functions");
				if (functionsElement != null) {
					List functionElements = functionsElement.getChildren("Function");
					for (Iterator it = functionElements.iterator(); it.hasNext();) {
						Element functionElement = (Element)it.next();

						experimentElements.add(ActiveObjectClassSerializationUtil.processFunctionElement(functionElement));
					}
				}
			}

			// table functions
			{
				Element tableFunctionsElement = experimentElement.getChild("TableFunctions");
				if (tableFunctionsElement != null) {
					List tableFunctionElements = tableFunctionsElement.getChildren("TableFunction");
					for (Iterator it = tableFunctionElements.iterator(); it.hasNext();) {
						Element tableFunctionElement = (Element)it.next();

						experimentElements.add(ActiveObjectClassSerializationUtil.processTableFunctionElement(tableFunctionElement));
					}
				}
			}

			// schedules
			{
				Element schedulesElement = experimentElement.getChild("Schedules");
				if (schedulesElement != null) {
					List scheduleElements = schedulesElement.getChildren("Schedule");
					for (Iterator it = scheduleElements.iterator(); it.hasNext();) {
						Element scheduleElement = (Element)it.next();

						experimentElements.add(ActiveObjectClassSerializationUtil.processScheduleElement(scheduleElement));
					}
				}
			}
		}

		ActiveObjectClassSerializationUtil.processPresentableElements(experimentElement, experimentElements, null, null, model.getModelFolder(), consistentWithEdition, null);

		ActiveObjectClassSerializationUtil.processAreaElements(experimentElement, experimentElements);

		ActiveObjectClassSerializationUtil.processConnectivityElements(experimentElement, experimentElements, consistentWithEdition);

		ActiveObjectClassSerializationUtil.processAnalysisDataElements(experimentElement, experimentElements);

		// Collected elements are added only after all four helper passes have filled the list.
		if (!experimentElements.isEmpty()) {
			for (AbstractModelElement element : experimentElements) {
				experiment.addModelElement(element);
			}
		}

		// Runs after every child is added, closing the container's loading.
		ActiveObjectClassSerializationUtil.finishContainerLoading(experiment);
	}

	/**
	 * Copies accuracy and solver settings from an experiment element into the model, replacing
	 * values parseModel read earlier from the Model element. Element names differ from the Model
	 * element's, e.g. DiffEquationsNumericalMethod here against DifferentialEquationsMethod there.
	 */
	public static void convertExperimentToModel(Element experimentElement, Model model) {
		// absolute accuracy
		String attrVal = experimentElement.getChildText("AbsoluteAccuracy");
		if (attrVal != null) {
			model.setAbsoluteAccuracy(Double.parseDouble(attrVal));
		}

		attrVal = experimentElement.getChildText("RelativeAccuracy");
		if (attrVal != null) {
			model.setRelativeAccuracy(Double.parseDouble(attrVal));
		}

		attrVal = experimentElement.getChildText("TimeAccuracy");
		if (attrVal != null) {
			model.setTimeAccuracy(Double.parseDouble(attrVal));
		}

		attrVal = experimentElement.getChildText("FixedTimeStep");
		if (attrVal != null) {
			model.setFixedTimeStep(Double.parseDouble(attrVal));
		}

		attrVal = experimentElement.getChildText("DiffEquationsNumericalMethod");
		if (attrVal != null) {
			model.setDiffEquationsNumericalMethod(DiffEquationsNumericalMethodEnum.valueOf(attrVal));
		}

		attrVal = experimentElement.getChildText("MixedEquationsNumericalMethod");
		if (attrVal != null) {
			model.setMixedEquationsNumericalMethod(MixedEquationsNumericalMethodEnum.valueOf(attrVal));
		}

		attrVal = experimentElement.getChildText("AlgebraicEquationsNumericalMethod");
		if (attrVal != null) {
			model.setAlgebraicEquationsNumericalMethod(AlgebraicEquationsNumericalMethodEnum.valueOf(attrVal));
		}
	}

	public static Product getProduct() {
		return product;
	}

	/**
	 * Static, so the edition applies to every later read in the process, whichever instance runs
	 * it.
	 */
	public static void setProduct(Product product) {
		ObjectModelSerializerImpl.product = product;
	}

	/**
	 * Null until read has run on this instance.
	 */
	public ALPVersion getALPVersion() {
		return alpVersion;
	}
}
