/*
 * Tests ObjectModelSerializerImpl reading model files into the object model. It covers a full
 * example file, version and engine checks, fresh ids for elements without usable ones, conversion
 * of 6.x files, removal of content from other editions, skipping of unknown elements, and the
 * agent link each agent type ends up with. readFile and readXml each build a new serializer and
 * keep it in the field, so the version and edition checks asked of it afterwards concern only the
 * last read. children and only look at the direct children of a container, by class name and
 * element name.
 */
package com.xj.anylogic.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.simulation.SimulationExperiment;
import com.xj.anylogic.objectmodel.elements.graphical.AgentLink;
import com.xj.anylogic.objectmodel.elements.graphical.AgentLinkTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractOrdinaryChart;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Connector;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Button;
import com.xj.anylogic.objectmodel.elements.graphical.connections.EmbeddedConnectableReference;
import com.xj.anylogic.objectmodel.elements.graphical.event.Event;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Group;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Rectangle;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.EntryPoint;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.Transition;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class ModelFileReadTest {
	private ObjectModelSerializerImpl serializer;

	private Model readFile(String path) throws Exception {
		File file = new File(path);
		// The serializer is given the file's path and last-modified time; readXml passes a made-up
		// path and time 0 instead.
		serializer = new ObjectModelSerializerImpl(file.getPath(), file.lastModified());
		try (InputStream in = new FileInputStream(file)) {
			// The model name is the file name without its .alp suffix, e.g. model for
			// example/model.alp.
			return serializer.read(in, file.getName().replaceFirst("\\.alp$", ""), file.getPath());
		}
	}

	/** Reads a file of the given version whose Model element holds body. */
	private Model readXml(String alpVersion, String body) {
		// The document claims AnyLogic 7.0.2 and wraps body in a Model with id 1, name T, engine
		// version 6 and package t; a null alpVersion leaves the AlpVersion attribute out.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><AnyLogicWorkspace WorkspaceVersion=\"1.9\" AnyLogicVersion=\"7.0.2\""
				+ (alpVersion == null ? "" : " AlpVersion=\"" + alpVersion + "\"") + "><Model><Id>1</Id><Name>T</Name>"
				+ "<EngineVersion>6</EngineVersion><JavaPackageName>t</JavaPackageName>" + body + "</Model></AnyLogicWorkspace>";
		serializer = new ObjectModelSerializerImpl("mem/t.alp", 0);
		return serializer.read(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), "t", "mem/t.alp");
	}

	private static String agentType(String name, String body) {
		// The agent type always gets id 100, which experiments refer to by ActiveObjectClassId and
		// which the id test counts as taken.
		return "<ActiveObjectClasses><ActiveObjectClass><Id>100</Id><Name>" + name + "</Name>" + body
				+ "</ActiveObjectClass></ActiveObjectClasses>";
	}

	private static Set<String> children(IContainer container) {
		// A set of class and element names, so order does not matter, but two children with the
		// same class and name count once.
		Set<String> names = new HashSet<String>();
		for (AbstractModelElement child : container.getChildren())
			names.add(child.getClass().getSimpleName() + " " + child.getName());
		return names;
	}

	private static <T> T only(Class<T> type, AbstractContainerElement container, String name) {
		for (AbstractModelElement child : container.getChildren())
			if (type.isInstance(child) && name.equals(child.getName()))
				return type.cast(child);
		// Fails with the type, name and container in the message instead of returning null.
		throw new AssertionError(type.getSimpleName() + " " + name + " not in " + container.getName());
	}

	@Test
	public void readsTheExampleModelWithBothAgentTypesTheirElementsAndExperiments() throws Exception {
		Model model = readFile("example/model.alp");
		// getALPVersion reports the version read from the file.
		assertEquals("7.0.2", serializer.getALPVersion().toString());
		assertEquals("model", model.getName());
		assertEquals("shop", model.getJavaPackageName());

		ActiveObjectClass main = model.findActiveObject("Main");
		ActiveObjectClass customer = model.findActiveObject("Customer");
		assertEquals(2, model.getActiveObjectClasses().size());
		assertEquals(new HashSet<String>(Arrays.asList("Parameter arrivalRate", "PlainVariable served", "Event arrival", "Function serve",
				"Port out", "Group counter", "BarChart chart", "EmbeddedObject customer", "Connector link", "AgentLink connections")),
				children(main));
		assertEquals(new HashSet<String>(Arrays.asList("Parameter patience", "Port in", "EntryPoint statechart", "State waiting",
				"State gone", "Transition giveUp", "AgentLink connections")), children(customer));

		assertEquals("1.5", only(Parameter.class, main, "arrivalRate").getDefaultValue());
		assertEquals("0", only(PlainVariable.class, main, "served").getInitialValue());
		assertEquals("arrivalRate", only(Event.class, main, "arrival").getRate());
		Function serve = only(Function.class, main, "serve");
		assertEquals("served++;", serve.getBody());
		assertEquals("Customer", serve.getArguments().get(0).getType());
		Group counter = only(Group.class, main, "counter");
		// Shapes inside the group are the group's children, not Main's.
		assertEquals(new HashSet<String>(Arrays.asList("Rectangle frame", "Text label")), children(counter));
		assertEquals("served", ((AbstractOrdinaryChart) main.getCharts().get(0)).getDataItems().get(0).getExpression());

		EmbeddedObject embedded = only(EmbeddedObject.class, main, "customer");
		assertEquals("Customer", embedded.getAocReference().getClassName());
		assertEquals("10", embedded.getParameterNamesAndValues().get(0).getValue());
		Connector link = only(Connector.class, main, "link");
		// The connector's source is Main's own port, while its target is a reference to the port
		// named in on the embedded customer.
		assertSame(main.getPorts().get(0), link.getSource());
		assertSame(embedded, ((EmbeddedConnectableReference) link.getTarget()).getEmbeddedObject());
		assertEquals("in", ((EmbeddedConnectableReference) link.getTarget()).getName());

		Transition giveUp = only(Transition.class, customer, "giveUp");
		// The transition's ends are the very state objects found by name, not copies.
		assertSame(customer.findStateChartElement("waiting"), giveUp.getSource());
		assertSame(customer.findStateChartElement("gone"), giveUp.getTarget());
		assertEquals("patience", giveUp.getTimeout());

		// an agent type without an agent link gets a collection link
		assertEquals(110, main.getAgentLink().getId());
		assertEquals(1, main.getAgentLinks().size());
		AgentLink created = customer.getAgentLink();
		assertEquals("connections", created.getName());
		assertEquals(AgentLinkTypeEnum.COLLECTION_OF_LINKS, created.getType());
		assertTrue(created.isBidirectional());
		assertFalse(created.isExcludeFromBuild());
		// Its id is newly handed out, so it differs from the one read for Main.
		assertNotEquals(110, created.getId());

		// compare-runs and custom experiments are kept for other editions only
		List<String> experiments = new ArrayList<String>();
		for (Experiment experiment : model.getExperiments())
			experiments.add(experiment.getClass().getSimpleName() + " " + experiment.getName());
		assertEquals(Arrays.asList("SimulationExperiment Simulation", "OptimizationExperiment Optimization",
				"ParamVariationExperiment Variation"), experiments);
		// Dropping these experiments marks the read as not consistent with the edition.
		assertTrue(model.getCustomExperiments().isEmpty());
		assertFalse(serializer.isLastReadConsistentWithEdition());
		SimulationExperiment simulation = (SimulationExperiment) model.getExperiments().get(0);
		// The experiment is tied to the Main type object itself.
		assertSame(main, simulation.getActiveObjectClass());
		assertEquals("2", simulation.getParametersNamesAndValues().get(0).getValue());
		assertEquals("root.served", ((OptimizationExperiment) model.getExperiments().get(1)).getObjectiveFunctionCode());
		assertEquals("3", ((ParamVariationExperiment) model.getExperiments().get(2)).getRangeVariationParamValues().getParameterValueById(101).getTo());
	}

	@Test
	public void filesNewerThanTheReaderOrWithoutAVersionOrWithAnotherEngineAreRefused() {
		// Each of these versions, including 7.1 and a file with no AlpVersion attribute, must be
		// refused with ALP_VERSION_ERROR. The error carries the version read, compared with what
		// ALPVersion.get makes of the same string.
		for (String version : new String[] {"7.0.3", "8.0.0", "7.1", null}) {
			try {
				readXml(version, "");
				fail("read a file of version " + version);
			} catch (Exception e) {
				// fail raises an AssertionError, which is not an Exception, so it escapes this
				// catch and fails the test.
				assertTrue(e instanceof SerializationException);
				SerializationException error = (SerializationException) e;
				assertEquals(SerializationException.ALP_VERSION_ERROR, error.getType());
				assertEquals(ALPVersion.get(version), error.getAlpVersion());
			}
		}
		assertEquals(ALPVersion.get(7, 0, 2), ObjectModelSerializerImpl.ALP_VERSION);
		// The reader's own version, 7.0.2, and the older 6.5.0 both read without error.
		readXml("7.0.2", "");
		readXml("6.5.0", "");

		// A bare document without ids or names: engine version 5 fails as a GENERAL_ERROR rather
		// than a version error, although AlpVersion 7.0.2 is accepted.
		String xml = "<AnyLogicWorkspace AlpVersion=\"7.0.2\"><Model><EngineVersion>5</EngineVersion></Model></AnyLogicWorkspace>";
		try {
			new ObjectModelSerializerImpl("mem/t.alp", 0).read(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), "t", "mem/t.alp");
			fail("read engine version 5");
		} catch (Exception e) {
			assertTrue(e instanceof SerializationException);
			assertEquals(SerializationException.GENERAL_ERROR, ((SerializationException) e).getType());
		}
	}

	@Test
	public void elementsWithoutAUsableIdGetFreshOnes() {
		// Variable a has no Id, b has a non-numeric one, and c has a valid 5, which is kept.
		Model model = readXml("7.0.2", agentType("Main", "<Variables>"
				+ "<Variable Class=\"PlainVariable\"><Name>a</Name><X>0</X><Y>0</Y><Properties><Type>int</Type></Properties></Variable>"
				+ "<Variable Class=\"PlainVariable\"><Id>x1</Id><Name>b</Name><X>0</X><Y>0</Y><Properties><Type>int</Type></Properties></Variable>"
				+ "<Variable Class=\"PlainVariable\"><Id>5</Id><Name>c</Name><X>0</X><Y>0</Y><Properties><Type>int</Type></Properties></Variable>"
				+ "</Variables>"));
		ActiveObjectClass main = model.findActiveObject("Main");
		assertEquals(5, only(PlainVariable.class, main, "c").getId());
		// Ids already taken are 1 for the model, 5 for c and 100 for the agent type. Set.add
		// returns false on a repeat, so each new id must differ from these and from each other.
		Set<Long> ids = new HashSet<Long>(Arrays.asList(1L, 5L, 100L));
		for (String name : new String[] {"a", "b"})
			assertTrue(name, ids.add(only(PlainVariable.class, main, name).getId()));
		// the agent link made for the type gets one too
		assertTrue(ids.add(main.getAgentLink().getId()));
	}

	@Test
	public void sixXFilesAreConvertedEnvironmentsBecomeAgentTypes() throws Exception {
		Model model = readFile("example/model6.alp");
		// The version reported is that of the 6.x file, not the reader's own 7.0.2.
		assertEquals("6.9.0", serializer.getALPVersion().toString());
		assertTrue(serializer.isLastReadConsistentWithEdition());

		ActiveObjectClass main = model.findActiveObject("Main");
		assertTrue(main.getEnvironments().isEmpty());
		// the first environment is folded into the type holding it, the next becomes a type of its own
		assertEquals("500", main.getEnvironmentProperties().getWidthCode());
		// The second environment becomes the type Environment_roads, and Main embeds it as roads.
		ActiveObjectClass roadsType = model.findActiveObject("Environment_roads");
		assertEquals("300", roadsType.getEnvironmentProperties().getWidthCode());
		EmbeddedObject roads = only(EmbeddedObject.class, main, "roads");
		assertEquals("Environment_roads", roads.getAocReference().getClassName());

		// code naming the environments follows them; old type names become Agent
		assertEquals("setWidth(800); roads.update(); Agent e = roads; int myspace = 1;", main.getStartupCode());
		assertEquals("getWidth() * roads.getHeight()", only(PlainVariable.class, main, "area").getInitialValue());
		// the position code of Person moves onto the embedded population, without the owner's getter
		assertEquals("uniform(0, 500)", only(EmbeddedObject.class, main, "people").getXCode());
		assertEquals("import com.xj.anylogic.libraries.pedestrian6.*; import com.xj.anylogic.libraries.rail6.*;", main.getImportText());
		// code fields declared in base classes are converted too
		assertEquals("Agent owner;", main.getAdditionalCode());
		assertEquals("Agent a = self;", only(Rectangle.class, main, "panel").getOnClickCode());
		assertEquals("Agent b = self;", only(Button.class, main, "start").getActionCode());
		assertEquals("Agent c = self;", only(EntryPoint.class, model.findActiveObject("Person"), "statechart").getAction());
	}

	@Test
	public void contentOfOtherEditionsIsDroppedOrTurnedOffAndTheReadMarked() {
		// A simulation experiment set to load its root from a snapshot: the flag is turned off and
		// the read is marked inconsistent.
		Model model = readXml("7.0.2", agentType("Main", "") + "<Experiments><SimulationExperiment ActiveObjectClassId=\"100\">"
				+ "<Id>2</Id><Name>Run</Name><LoadRootFromSnapshot>true</LoadRootFromSnapshot><Parameters/>"
				+ "<PresentationProperties><ExecutionMode>realTime</ExecutionMode><FramesPerSecond>20</FramesPerSecond></PresentationProperties>"
				+ "</SimulationExperiment></Experiments>");
		assertFalse(model.getExperiments().get(0).getLoadRootFromSnapshot());
		assertFalse(serializer.isLastReadConsistentWithEdition());

		// A CAD drawing is removed from the agent type's shapes, which also marks the read.
		model = readXml("7.0.2", agentType("Main", "<Shapes><CADDrawing><Id>3</Id><Name>plan</Name><X>0</X><Y>0</Y></CADDrawing></Shapes>"));
		assertTrue(model.findActiveObject("Main").getShapes().isEmpty());
		assertFalse(serializer.isLastReadConsistentWithEdition());

		// With nothing from other editions, the fresh serializer reports the read as consistent.
		readXml("7.0.2", agentType("Main", ""));
		assertTrue(serializer.isLastReadConsistentWithEdition());
	}

	@Test
	public void unknownChartElementsAreSkippedAndOlderOrAbsentTagsKeepTheirValues() {
		// Action chart and statechart elements of the unknown class Future sit beside a Button
		// given as a Control whose code is in EventHandlingCode, and an experiment follows them.
		Model model = readXml("7.0.2", agentType("Main", "<ActionChartElements><ActionChartElement Class=\"Future\"><Id>5</Id>"
				+ "<Name>f</Name><X>0</X><Y>0</Y><Properties/></ActionChartElement></ActionChartElements>"
				+ "<StatechartElements><StatechartElement Class=\"Future\"><Id>6</Id><Name>g</Name><X>0</X><Y>0</Y><Properties/>"
				+ "</StatechartElement></StatechartElements><Controls><Control Type=\"Button\"><Id>7</Id><Name>start</Name><X>0</X><Y>0</Y>"
				+ "<BasicProperties Width=\"80\" Height=\"20\"><EventHandlingCode>run();</EventHandlingCode></BasicProperties>"
				+ "<ExtendedProperties><LabelText>Start</LabelText></ExtendedProperties></Control></Controls>")
				+ "<Experiments><SimulationExperiment ActiveObjectClassId=\"100\"><Id>2</Id><Name>Run</Name><Parameters/>"
				+ "<PresentationProperties><ExecutionMode>virtualTime</ExecutionMode><FramesPerSecond>20</FramesPerSecond></PresentationProperties></SimulationExperiment></Experiments>");
		ActiveObjectClass main = model.findActiveObject("Main");
		// The Future elements are left out without failing the read; only the button and the made
		// agent link remain.
		assertEquals(new HashSet<String>(Arrays.asList("Button start", "AgentLink connections")), children(main));
		// EventHandlingCode of the older Control form becomes the button's action code.
		assertEquals("run();", only(Button.class, main, "start").getActionCode());
		// Reading continued past the skipped elements to the experiments.
		assertEquals("Run", model.getExperiments().get(0).getName());
	}

	@Test
	public void anAgentLinkWhoseNameIsTakenIsLeftOutOfTheBuild() {
		// A variable already uses the name connections, which is the default agent link name.
		Model model = readXml("7.0.2", agentType("Main", "<Variables><Variable Class=\"PlainVariable\"><Id>4</Id><Name>connections</Name>"
				+ "<X>0</X><Y>0</Y><Properties><Type>int</Type></Properties></Variable></Variables>"));
		AgentLink link = model.findActiveObject("Main").getAgentLink();
		assertEquals("connections", link.getName());
		// The made link keeps the name but is left out of the build, so it does not clash with the
		// variable.
		assertTrue(link.isExcludeFromBuild());
	}
}
