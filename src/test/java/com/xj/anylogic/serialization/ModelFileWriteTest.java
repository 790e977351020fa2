/*
 * Checks that ObjectModelSerializerImpl writes a model so that reading the text back gives the
 * same agent types, experiments and Java classes, and writing that again gives identical text.
 * Each test reads the example file or a small inline document through the shared serializer, may
 * edit the model, writes it to a string and then searches that string for exact fragments or reads
 * it back. contents and describe turn a model into comparable strings, and serve picks the first
 * function of the agent type Main. The example file is opened by a relative path, so the tests
 * depend on the working directory.
 */
package com.xj.anylogic.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.JavaClass;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.experiment.CustomExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.compareruns.CompareRunsExperiment;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.CADDrawing;
import com.xj.anylogic.ui.ElementFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jdom.input.SAXBuilder;
import org.junit.Test;

public class ModelFileWriteTest {
	private static final String PATH = "example/model.alp";

	/**
	 * Built with PATH and 0; read and write share this one instance.
	 */
	private ObjectModelSerializerImpl serializer = new ObjectModelSerializerImpl(PATH, 0);

	private Model readExample() throws Exception {
		try (InputStream in = new FileInputStream(PATH)) {
			return serializer.read(in, "model", PATH);
		}
	}

	/**
	 * Uses the same name and path arguments as readExample, so an inline document is read as if it
	 * came from the example file.
	 */
	private Model read(String text) {
		return serializer.read(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), "model", PATH);
	}

	/**
	 * Decodes as UTF-8, the charset read encodes with, so a written text can be passed straight
	 * back to read.
	 */
	private String write(Model model) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		serializer.write(model, out);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Agent types with their elements, experiments and Java classes, each as class, name and id. */
	private static List<String> contents(Model model) {
		List<String> lines = new ArrayList<String>();
		for (ActiveObjectClass aoc : model.getActiveObjectClasses()) {
			List<String> children = new ArrayList<String>();
			for (AbstractModelElement child : aoc.getChildren())
				children.add(describe(child));
			// Children are sorted so that their order does not matter, while agent types,
			// experiments and Java classes must keep their order; ids are included, so a round
			// trip that changes an id fails.
			Collections.sort(children);
			lines.add(describe(aoc) + " " + children);
		}
		for (Experiment experiment : model.getExperiments())
			lines.add(describe(experiment));
		for (JavaClass javaClass : model.getJavaClasses())
			lines.add(describe(javaClass));
		return lines;
	}

	private static String describe(AbstractModelElement element) {
		// Gives the simple class name, the element name and the id, separated by single spaces.
		return element.getClass().getSimpleName() + " " + element.getName() + " " + element.getId();
	}

	private static Function serve(Model model) {
		// Needs an agent type Main with at least one function; otherwise get(0) throws and the
		// test errors.
		return model.findActiveObject("Main").getFunctions().get(0);
	}

	@Test
	public void aWrittenModelReadsBackTheSameAndWritesTheSameTextAgain() throws Exception {
		Model first = readExample();
		String firstText = write(first);
		Model second = read(firstText);
		assertEquals(contents(first), contents(second));
		// Writing the re-read model must give the first text exactly, so the written form is
		// stable after one round trip.
		assertEquals(firstText, write(second));
		// a float keeps its short form; only the editor with Separator true writes a delimiter
		assertTrue(firstText.contains("<Rotation>0.3</Rotation>"));
		int separator = firstText.indexOf("<DelimeterType>SEPARATOR</DelimeterType>");
		// indexOf equals lastIndexOf only when the tag occurs once, and the check for a position
		// above 0 rules out -1, which means absent.
		assertTrue(separator > 0 && separator == firstText.lastIndexOf("<DelimeterType>SEPARATOR</DelimeterType>"));
	}

	@Test
	public void textIsWrittenAsCdataWithItsEndMarkerSplit() throws Exception {
		Model model = readExample();
		serve(model).setBody("if (a[b[0]]>0 && c < d) served++;");
		model.findActiveObject("Main").setDescription("Rates <per minute> & counts");
		String text = write(model);
		// The body holds "]]>", which would close a CDATA section, so the writer closes the
		// section after "a[b[0]]" and opens a new one that starts with ">0".
		assertTrue(text.contains("<Body><![CDATA[if (a[b[0]]]]><![CDATA[>0 && c < d) served++;]]></Body>"));
		// Inside CDATA, "<" and "&" stay as they are rather than being escaped.
		assertTrue(text.contains("<Description><![CDATA[Rates <per minute> & counts]]></Description>"));

		Model back = read(text);
		// Reading joins the two CDATA sections back into the original body.
		assertEquals("if (a[b[0]]>0 && c < d) served++;", serve(back).getBody());
		assertEquals("Rates <per minute> & counts", back.findActiveObject("Main").getDescription());
	}

	@Test
	public void aLayerNameWithMarkupCharactersGivesWellFormedXml() throws Exception {
		Model model = readExample();
		CADDrawing drawing = ElementFactory.create(CADDrawing.class);
		drawing.getLayers().add(new CADDrawing.CADLayer("walls & <doors>", true));
		model.findActiveObject("Main").addModelElement(drawing);
		String text = write(model);
		// build throws if the text is not well-formed XML, and that is the only well-formedness
		// check here.
		new SAXBuilder().build(new StringReader(text));
		assertTrue(text.contains("<Name><![CDATA[walls & <doors>]]></Name>"));
	}

	@Test
	public void emptyOptionalSectionsAreLeftOut() throws Exception {
		// A minimal document that holds one agent type and none of the optional sections.
		Model model = read("<AnyLogicWorkspace AlpVersion=\"7.0.2\"><Model><Id>1</Id><EngineVersion>6</EngineVersion>"
				+ "<ActiveObjectClasses><ActiveObjectClass><Id>2</Id><Name>Main</Name></ActiveObjectClass></ActiveObjectClasses>"
				+ "</Model></AnyLogicWorkspace>");
		String text = write(model);
		for (String tag : new String[] {"<Dimensions>", "<OptionLists>", "<Experiments>", "<JavaClasses>", "<Libraries>",
				"<RequiredLibraryReference>", "<ClassPathEntry>", "<Description>", "<ExcludeFromBuild>", "<Import>", "<Functions>"})
			assertFalse(tag, text.contains(tag));
		assertTrue(text.contains("<Name><![CDATA[Main]]></Name>"));

		// The example model does write these four tags, so their absence above comes from empty
		// content and not from never being written.
		String example = write(readExample());
		for (String tag : new String[] {"<Experiments>", "<JavaClasses>", "<Description>", "<Functions>"})
			assertTrue(tag, example.contains(tag));
	}

	@Test
	public void everyExperimentTypeIsWrittenInTheOrderTheReaderTakesThem() throws Exception {
		Model model = readExample();
		CompareRunsExperiment compare = ElementFactory.create(CompareRunsExperiment.class);
		compare.setName("Compare");
		compare.setActiveObjectClass(model.findActiveObject("Main"));
		compare.getParametersNamesAndValues().add(new ParamNameValue("arrivalRate", "3", null));
		model.addModelElement(compare);
		CustomExperiment custom = ElementFactory.create(CustomExperiment.class);
		custom.setName("Custom");
		custom.setCode("run();");
		model.addModelElement(custom);

		String text = write(model);
		// at moves forward with each match, so every tag must appear after the previous one. The
		// trailing space means those elements must open with attributes, while CustomExperiment
		// must open without any. Only the compare and custom experiments are added, so the example
		// file must already hold the other three kinds.
		int at = 0;
		for (String tag : new String[] {"<SimulationExperiment ", "<OptimizationExperiment ", "<ParamVariationExperiment ",
				"<CompareRunsExperiment ", "<CustomExperiment>"}) {
			int next = text.indexOf(tag, at);
			assertTrue(tag, next > at);
			at = next;
		}
		assertTrue(text.contains("<ParameterValue><![CDATA[3]]></ParameterValue>"));
		assertTrue(text.contains("<Code><![CDATA[run();]]></Code>"));
	}
}
