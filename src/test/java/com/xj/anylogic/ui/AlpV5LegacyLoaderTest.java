/*
 * Checks that AlpV5LegacyLoader imports old ALP files, whose root carries an AnyLogicVersion
 * attribute, into a Model. One test imports the example file, checks many kinds of element, saves
 * the result with ObjectModelSerializerImpl into a temporary folder and checks the file it reads
 * back. The other tests build small documents with importMain, which wraps a body for class Main
 * of package "demo" and writes it to a temporary file. aoc and find look elements up by name and
 * throw AssertionError when nothing matches, so a missing element fails the test with a readable
 * message.
 */
package com.xj.anylogic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.simulation.SimulationExperiment;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Connector;
import com.xj.anylogic.objectmodel.elements.graphical.connections.EmbeddedConnectableReference;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;
import com.xj.anylogic.objectmodel.elements.graphical.event.Event;
import com.xj.anylogic.objectmodel.elements.graphical.ports.Port;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Image;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Rectangle;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Text;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.EntryPoint;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.State;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.Transition;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.TriggerEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.EquationStyleEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.serialization.ObjectModelSerializerImpl;
import com.xj.anylogic.serialization.SerializationException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AlpV5LegacyLoaderTest {
	/**
	 * The package in which the imported blocks of the old library
	 * (com.xj.anylogic.lib.enterprise_library.) are expected to be found.
	 */
	private static final String ENTERPRISE = "com.xj.anylogic.libraries.enterprise";

	/**
	 * The JUnit rule gives each test a fresh directory and deletes it afterwards; importMain and
	 * the save test write their files there.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void importsTheExampleAndSavesAModelFileThatReadsBack() throws Exception {
		Model model = new AlpV5LegacyLoader().read("example/v5model.alp");
		assertImported(model);
		Image image = find(aoc(model, "Main"), Image.class, "picture");
		// The image's first entry is opened as a file path, so the loader must have written the
		// picture data to disk.
		byte[] picture = Files.readAllBytes(new File(image.getImages().get(0)).toPath());
		// Bytes 1 to 3 of a PNG signature are the ASCII letters "PNG".
		assertEquals("PNG", new String(picture, 1, 3, StandardCharsets.US_ASCII));

		File saved = folder.newFile("v5model.alp");
		try (OutputStream out = new FileOutputStream(saved)) {
			// Writes with 0 as the second constructor argument, while the reading serializer below
			// is given the saved file's modification time.
			new ObjectModelSerializerImpl(saved.getPath(), 0).write(model, out);
		}
		Model back;
		try (InputStream in = new FileInputStream(saved)) {
			back = new ObjectModelSerializerImpl(saved.getPath(), saved.lastModified()).read(in, "v5model", saved.getPath());
		}
		// The same checks run on the re-read model, so every reference below must survive saving.
		assertImported(back);
		assertEquals(1, find(aoc(back, "Main"), Image.class, "picture").getImages().size());
	}

	private static void assertImported(Model model) {
		assertEquals("demo", model.getJavaPackageName());
		// The model's first dimension must have two items.
		assertEquals(2, model.getDimensions().get(0).getItems().size());
		assertEquals("traceln(msg);", find(aoc(model, "Sub"), Port.class, "port").getOnReceiveAction());

		ActiveObjectClass main = aoc(model, "Main");
		assertEquals("0.1", find(main, Parameter.class, "rate").getDefaultValue());
		assertEquals("return 2 * x;", find(main, Function.class, "twice").getBody());
		assertEquals("traceln(\"tick\");", find(main, Event.class, "tick").getAction());
		StockVariable stock = find(main, StockVariable.class, "stock");
		// assertSame requires the flow's source to be the imported stock object itself, so
		// references are resolved to elements and not left as names.
		assertSame(stock, find(main, Flow.class, "outflow").getSource());
		assertEquals("100", stock.getInitialValue());

		EmbeddedObject sub = find(main, EmbeddedObject.class, "sub");
		assertEquals(new ClassReference<ActiveObjectClass>("demo", "Sub"), sub.getAocReference());
		Connector connector = find(main, Connector.class, "connector");
		assertSame(find(main, Port.class, "mainPort"), connector.getSource());
		// The connector's target is a reference into the embedded object sub, naming its port
		// "port", because that port belongs to class Sub and not to Main.
		EmbeddedConnectableReference target = (EmbeddedConnectableReference) connector.getTarget();
		assertSame(sub, target.getEmbeddedObject());
		assertEquals("port", target.getName());
		// Exactly one environment must be created for Main.
		assertEquals(1, main.getEnvironments().size());
		Environment grid = main.getEnvironments().get(0);
		assertEquals("20", grid.getRowsCountCode());
		assertEquals("(5) * (30)", grid.getWidthCode());

		State idle = find(main, State.class, "idle");
		assertSame(idle, find(main, EntryPoint.class, "sc").getTarget());
		Transition go = find(main, Transition.class, "go");
		assertSame(idle, go.getSource());
		assertSame(find(main, State.class, "busy"), go.getTarget());
		assertEquals(TriggerEnum.timeout, go.getTrigger());
		assertEquals("5", go.getTimeout());

		// ARGB form with full alpha, as the colors test shows for "#ff0000".
		assertEquals(Integer.valueOf(0xffff0000), find(main, Rectangle.class, "box").getFillColor());
		assertEquals("format( rate )", find(main, Text.class, "label").getTextCode());

		Experiment experiment = model.getExperiments().get(0);
		assertTrue(experiment instanceof SimulationExperiment);
		assertSame(main, experiment.getActiveObjectClass());
	}

	@Test
	public void refusesFilesOfVersionSixOrHigherAndFilesWithoutAVersion() throws Exception {
		assertRefused("6.0", "unsupported file version");
		// "5" is refused as unsupported too, while the other tests import version "5.5".
		assertRefused("5", "unsupported file version");
		// A null version leaves the attribute out entirely, which must give a different message.
		assertRefused(null, "unknown file version");
	}

	private void assertRefused(String version, String message) throws Exception {
		try {
			// An empty body is enough, since the version must be refused before Main is read.
			importMain(version, "");
			// fail throws AssertionError, which the catch below does not catch, so an accepted
			// version fails the test.
			fail("version " + version + " was accepted");
		} catch (SerializationException e) {
			// The actual message is passed as the assertion message, so a mismatch shows it.
			assertTrue(e.getMessage(), e.getMessage().contains(message));
		}
	}

	@Test
	public void blocksOfTheOldEnterpriseLibraryGetTheirNewClassesParametersAndPorts() throws Exception {
		String lib = "com.xj.anylogic.lib.enterprise_library.";
		// A source with an entity type and a generation type, a server with a service time and
		// animation type, a select block with no parameters, and a connector from the source's
		// "output" port to the server's "input" port.
		Model model = importMain("5.5", "<StructureDiagram><Bounds Rect=\"0 0 300 200\"/>"
				+ "<Object ID=\"1\" Name=\"source\" Type=\"" + lib + "Source\" Pos=\"0 0\" OriginOffset=\"0 0\"><Parameters>"
				+ "<Item Name=\"newEntity\" Value=\"Order\"/><Item Name=\"generationType\" Value=\"distribution\"/></Parameters></Object>"
				+ "<Object ID=\"2\" Name=\"server\" Type=\"" + lib + "Server\" Pos=\"100 0\" OriginOffset=\"0 0\"><Parameters>"
				+ "<Item Name=\"serviceTime\" Value=\"5\"/><Item Name=\"animationType\" Value=\"AUTO\"/></Parameters></Object>"
				+ "<Object ID=\"3\" Name=\"select\" Type=\"" + lib + "SelectOutput\" Pos=\"200 0\" OriginOffset=\"0 0\"/>"
				+ "<PortRef ID=\"4\" Parent=\"1\" Name=\"output\"/><PortRef ID=\"5\" Parent=\"2\" Name=\"input\"/>"
				+ "<Connector ID=\"6\" Name=\"c\" Source=\"4\" Target=\"5\" Points=\"0 0 100 0\"/></StructureDiagram>");
		ActiveObjectClass main = aoc(model, "Main");

		EmbeddedObject source = find(main, EmbeddedObject.class, "source");
		assertEquals(new ClassReference<ActiveObjectClass>(ENTERPRISE, "Source"), source.getAocReference());
		Map<String, String> sourceParameters = parameters(source);
		// The entity value "Order" becomes the constructor call "new Order()", and generationType
		// "distribution" becomes arrivalType "Source.INTERARRIVAL_TIME".
		assertEquals("new Order()", sourceParameters.get("newEntity"));
		assertEquals("Source.INTERARRIVAL_TIME", sourceParameters.get("arrivalType"));

		EmbeddedObject server = find(main, EmbeddedObject.class, "server");
		// Server maps to Delay, serviceTime becomes delayTime with the value unchanged, and AUTO
		// becomes "Animator.PATH".
		assertEquals(new ClassReference<ActiveObjectClass>(ENTERPRISE, "Delay"), server.getAocReference());
		Map<String, String> serverParameters = parameters(server);
		assertEquals("5", serverParameters.get("delayTime"));
		assertEquals("Animator.PATH", serverParameters.get("animationType"));

		// The select block has no parameters in the file, yet it must get conditionIsProbabilistic
		// "false".
		assertEquals("false", parameters(find(main, EmbeddedObject.class, "select")).get("conditionIsProbabilistic"));

		Connector connector = find(main, Connector.class, "c");
		// Old port names map to new ones: "output" becomes "out" and "input" becomes "in".
		assertEquals("out", ((EmbeddedConnectableReference) connector.getSource()).getName());
		assertEquals("in", ((EmbeddedConnectableReference) connector.getTarget()).getName());
	}

	@Test
	public void colorsArePoundHexOrNoAndPensGiveColorAndTenthsOfWidth() throws Exception {
		Model model = importMain("5.5", "<Animations><Item><AnimationDiagram><Area Rect=\"0 0 600 400\" ShapeColor=\"#ffffff\"/>"
				+ "<Rectangle ID=\"1\" Name=\"set\" Rect=\"0 0 10 10\" Pen=\"#0000ff 25\" Brush=\"#ff0000\"/>"
				+ "<Rectangle ID=\"2\" Name=\"none\" Rect=\"0 0 10 10\" Pen=\"no 10\" Brush=\"NO\"/>"
				+ "<Rectangle ID=\"3\" Name=\"unset\" Rect=\"0 0 10 10\"/>"
				+ "</AnimationDiagram></Item></Animations>");
		ActiveObjectClass main = aoc(model, "Main");

		Rectangle set = find(main, Rectangle.class, "set");
		assertEquals(Integer.valueOf(0xff0000ff), set.getLineColor());
		// The pen "#0000ff 25" gives 25 tenths, and the test requires exactly 2, so the fraction
		// of 2.5 is dropped.
		assertEquals(2, set.getLineWidth(), 0);
		assertEquals(Integer.valueOf(0xffff0000), set.getFillColor());

		Rectangle none = find(main, Rectangle.class, "none");
		assertNull(none.getLineColor());
		// "no" gives a null line color but still width 1 from "10".
		assertEquals(1, none.getLineWidth(), 0);
		// The brush "NO" in capitals also gives no fill, so the match ignores case.
		assertNull(none.getFillColor());

		Rectangle unset = find(main, Rectangle.class, "unset");
		// Without Pen or Brush, the line is opaque black and the fill opaque white.
		assertEquals(Integer.valueOf(0xff000000), unset.getLineColor());
		assertEquals(Integer.valueOf(0xffffffff), unset.getFillColor());
	}

	@Test
	public void anAuxInSignedSumsOfStocksBecomesAFlowAndOtherFormulasMakeTheStockCustom() throws Exception {
		Model model = importMain("5.5", "<StructureDiagram><Bounds Rect=\"0 0 300 200\"/>"
				+ stock(1, "from", "-f") + stock(2, "to", "f") + stock(3, "other", "2 * f")
				+ "<Variable ID=\"4\" Name=\"f\" Pos=\"50 0\"><VarType ScalarType=\"real\"/>"
				+ "<Equation Type=\"1\" RightHandSide=\"0.1 * from\"/></Variable></StructureDiagram>");
		ActiveObjectClass main = aoc(model, "Main");

		StockVariable from = find(main, StockVariable.class, "from");
		StockVariable to = find(main, StockVariable.class, "to");
		StockVariable other = find(main, StockVariable.class, "other");
		Flow f = find(main, Flow.class, "f");
		// Because "from" holds "-f" and "to" holds "f", the variable f becomes a flow out of
		// "from" into "to", and both stocks stay classic.
		assertSame(from, f.getSource());
		assertSame(to, f.getTarget());
		assertEquals(EquationStyleEnum.classic, from.getEquationStyle());
		assertEquals(EquationStyleEnum.classic, to.getEquationStyle());
		// "2 * f" is not a signed sum, so "other" switches to the custom equation style.
		assertEquals(EquationStyleEnum.custom, other.getEquationStyle());

		// Maps each link's source name to its target name, and a later link with the same source
		// overwrites an earlier one.
		Map<String, String> links = new HashMap<String, String>();
		for (Link link : main.getLinks())
			links.put(((AbstractModelElement) link.getSource()).getName(), ((AbstractModelElement) link.getTarget()).getName());
		// f's formula reads "from", giving a link from->f, and other's formula reads f, giving a
		// link f->other.
		assertEquals("f", links.get("from"));
		assertEquals("other", links.get("f"));
	}

	@Test
	public void emptyStatechartsAndTriggersAndExperimentsWithoutRootAreImportedAsFarAsTheyGo() throws Exception {
		// One statechart has no items. A Type 4 transition has an empty Trigger. The optimization
		// experiment's parameter has no value, and there is no simulation experiment.
		Model model = importMain("5.5", "<StructureDiagram><Bounds Rect=\"0 0 300 200\"/><Statechart Name=\"empty\"/>"
				+ "<Statechart Name=\"sc\"><Items><State ID=\"1\" Name=\"a\" Rect=\"0 0 80 40\" OutCables=\"2\"/>"
				+ "<State ID=\"3\" Name=\"b\" Rect=\"0 80 80 120\" InCables=\"2\"/>"
				+ "<Transition ID=\"2\" Name=\"onMessage\" Points=\"40 40 40 80\" Type=\"4\"><Trigger></Trigger></Transition>"
				+ "</Items></Statechart></StructureDiagram>", "<OptimizationExperiments><Item Name=\"Optimization\">"
				+ "<Parameters><Parameter Name=\"rate\"/></Parameters></Item></OptimizationExperiments>"
				+ "<VariationsExperiments><Item Name=\"Variation\" Type=\"1\" Parameter=\"rate\"/></VariationsExperiments>");
		// Type 4 gives a message trigger even though the Trigger element is empty.
		assertEquals(TriggerEnum.message, find(aoc(model, "Main"), Transition.class, "onMessage").getTrigger());
		// Both experiments must still be imported.
		assertEquals(2, model.getExperiments().size());
	}

	private static String stock(int id, String name, String formula) {
		// Stocks are stacked by id, for example id 3 at "0 150", each with initial value 10 and an
		// equation of Type 0.
		return "<Variable ID=\"" + id + "\" Name=\"" + name + "\" Pos=\"0 " + id * 50 + "\"><VarType ScalarType=\"real\"/>"
				+ "<Equation Type=\"0\" RightHandSide=\"" + formula + "\"/><Value>10</Value></Variable>";
	}

	/** Imports a v5 file of one package "demo" whose class Main has the given body. */
	private Model importMain(String version, String mainBody) throws Exception {
		return importMain(version, mainBody, "");
	}

	/** The same, with the given experiment lists. */
	private Model importMain(String version, String mainBody, String experiments) throws Exception {
		File file = folder.newFile();
		// A null version leaves out the AnyLogicVersion attribute, and experiments goes into the
		// top-level Experiments element.
		String xml = "<ALP" + (version != null ? " AnyLogicVersion=\"" + version + "\"" : "") + "><Projects><Item Name=\"Test\">"
				+ "<Packages><Item Name=\"demo\"><ActiveObjectClasses><Item Name=\"Main\">" + mainBody
				+ "</Item></ActiveObjectClasses></Item></Packages></Item></Projects><Experiments>" + experiments + "</Experiments></ALP>";
		Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		return new AlpV5LegacyLoader().read(file.getPath());
	}

	private static ActiveObjectClass aoc(Model model, String name) {
		// Returns the first class with a matching name.
		for (ActiveObjectClass aoc : model.getActiveObjectClasses())
			if (name.equals(aoc.getName()))
				return aoc;
		throw new AssertionError("no class " + name);
	}

	private static <T> T find(ActiveObjectClass aoc, Class<T> type, String name) {
		// Returns the first child that has both the right type and the right name, so elements of
		// other types with the same name are skipped.
		for (AbstractModelElement element : aoc.getChildren())
			if (type.isInstance(element) && name.equals(element.getName()))
				return type.cast(element);
		throw new AssertionError("no " + type.getSimpleName() + " " + name + " in " + aoc.getName());
	}

	private static Map<String, String> parameters(EmbeddedObject object) {
		Map<String, String> values = new HashMap<String, String>();
		// A parameter name that appears twice keeps its last value.
		for (ParamNameValue parameter : object.getParameterNamesAndValues())
			values.put(parameter.getName(), parameter.getValue());
		return values;
	}
}
