package com.xj.anylogic.ui;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.JavaClass;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.dimension.Dimension;
import com.xj.anylogic.objectmodel.elements.dimension.DimensionItem;
import com.xj.anylogic.objectmodel.elements.dimension.DimensionTypeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.ConditionBase;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.ExperimentModelTimeProperties;
import com.xj.anylogic.objectmodel.elements.experiment.RandomNumberGenerationType;
import com.xj.anylogic.objectmodel.elements.experiment.StopOptionsEnum;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.Constraint;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.ConstraintTypeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.FreeformParamValue;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationModelTimeProperties;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.RangeVariationParamTypeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.RangeVariationParamValue;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectPresentation;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.EquationStyleEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PredefParamValue;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;
import com.xj.anylogic.serialization.ObjectModelSerializerImpl;
import com.xj.anylogic.serialization.imports.alpv5.AlpV5Loader;
import com.xj.anylogic.util.IdGenerator;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.draw2d.geometry.Point;
import org.jdom.Element;

// Imports legacy ALP ver.5 model files into the object model.
public class AlpV5LegacyLoader extends AlpV5Loader {
	private static final int OPAQUE_BLACK = 0xFF000000;

	private static final int WHITE = 0xFFFFFFFF;

	private static final Pattern IDENTIFIER_PATTERN = Pattern
			.compile("[a-zA-Z_]\\w*");

	private static final Pattern SPACE_PATTERN = Pattern.compile("\\ ");

	private static final Pattern COMMA_PATTERN = Pattern.compile("\\,");

	/**
	 * The leading greedy ".*" makes group 1 the rightmost operator. For "a < b <= 3" it captures
	 * "<=", with expression "a < b ".
	 */
	private static final Pattern COMPARISON_PATTERN = Pattern
			.compile(".*(\\<\\=|\\<|\\>\\=|\\>|\\=\\=|\\!\\=).*");

	private static Map<String, String> nameMap = null;

	// set once the first experiment has been converted into the model
	private static boolean loaded;

	/**
	 * Records, per variable, the stock taken from a minus term (stockVariable) and from a plus
	 * term (secondStockVariable); each stays null until claimed.
	 */
	private static class VariableStocks {
		Variable variable;
		StockVariable stockVariable;
		StockVariable secondStockVariable;

		VariableStocks(Variable variable) {
			this.variable = variable;
		}
	}

	/**
	 * "RootObject" is reduced to its simple name, e.g. "a.b.Main" to "Main". Type "0" means
	 * freeform runs, with NumOfRuns defaulting to 10, also when it cannot be parsed. Otherwise one
	 * parameter is varied over a range, with the text defaults 0.0, 10.0 and 1.0.
	 */
	private static ParamVariationExperiment parseParamVariationExperiment(
			Element simulationConfig, Model model) {
		ParamVariationExperiment exp = (ParamVariationExperiment) ElementFactory
				.create(ParamVariationExperiment.class);
		List<?> params;
		String classType = simulationConfig.getAttributeValue("RootObject");

		ActiveObjectClass aoc = null;
		if (classType != null) {
			classType = classType.substring(classType.lastIndexOf('.') + 1);
			aoc = model.findActiveObject(classType);
		}
		if (aoc != null) {
			exp.setActiveObjectClass(aoc);
		}

		applyExperimentSettings(simulationConfig, model, exp);

		ParamVariationModelTimeProperties modelTimeProperties = exp
				.getModelTimeProperties();
		applyModelTimeProperties(simulationConfig, modelTimeProperties);

		Element stopConditionsElement = simulationConfig
				.getChild("AdditionalStopConditions");
		if (stopConditionsElement != null) {
			params = stopConditionsElement.getChildren("AdditionalStopCondition");
			for (Iterator<?> i = params.iterator(); i.hasNext();) {
				Element stopCondition = (Element) i.next();
				ConditionBase condition = parseStopCondition(stopCondition);
				if (condition != null) {
					modelTimeProperties.addStopCondition(condition);
				}
			}
		}

		exp.setUseFreeformParameters("0".equals(simulationConfig
				.getAttributeValue("Type")));
		if (exp.isUseFreeformParameters()) {
			String iterationCountText = simulationConfig
					.getAttributeValue("NumOfRuns");
			int iter = 10;
			if (iterationCountText != null) {
				try {
					iter = Integer.parseInt(iterationCountText);
				} catch (Throwable e) {
					System.err
							.println("AlpV5Loader.processOptimizationExperiment(): couldnot parse iteration count");
				}
			}
			exp.setNumberOfRuns(iter);
			Element parameters = simulationConfig.getChild("Parameters");
			if (parameters != null) {
				for (Iterator<?> i = parameters.getChildren("Parameter")
						.iterator(); i.hasNext();) {
					Element parameterElement = (Element) i.next();
					String parameterName = parameterElement
							.getAttributeValue("Name");
					// Parameters are matched by name, the first match wins, and unmatched names
					// are ignored.
					for (Iterator<?> j = aoc.getParameters().iterator(); j
							.hasNext();) {
						Parameter parameter = (Parameter) j.next();
						if (parameter.getName().equals(parameterName)) {
							String value = parameterElement
									.getAttributeValue("Value");
							value = applyReplacements(value);
							FreeformParamValue paramValue = new FreeformParamValue(
									exp, parameter, value);
							exp.getFreeformParamValues().setParameterValue(parameter,
									paramValue);
							break;
						}
					}
				}
			}
		} else {
			String parameterName = simulationConfig
					.getAttributeValue("Parameter");
			if (parameterName != null) {
				for (Iterator<?> j = aoc.getParameters().iterator(); j.hasNext();) {
					Parameter parameter = (Parameter) j.next();
					if (parameter.getName().equals(parameterName)) {
						String start = simulationConfig.getAttributeValue("Start");
						if (start == null)
							start = "0.0";
						String end = simulationConfig.getAttributeValue("End");
						if (end == null)
							end = "10.0";
						String step = simulationConfig.getAttributeValue("Step");
						if (step == null)
							step = "1.0";
						RangeVariationParamValue paramValue = new RangeVariationParamValue(
								exp, parameter);
						paramValue.setType(RangeVariationParamTypeEnum.RANGE);
						paramValue.setFrom(start);
						paramValue.setTo(end);
						paramValue.setStep(step);
						exp.getRangeVariationParamValues().setParameterValue(parameter,
								paramValue);
					}
				}
			}
		}

		return exp;
	}

	// matches a formula made only of signed names, e.g. "a - b + c"
	private static final Pattern SIGNED_SUM_PATTERN = Pattern
			.compile("\\s*[+-]?\\s*[a-zA-Z_]\\w*(\\s*[+-]\\s*[a-zA-Z_]\\w*)*\\s*");

	// group 1 is the optional sign, group 2 the name of one term
	private static final Pattern SIGNED_TERM_PATTERN = Pattern
			.compile("([+-])?\\s*([a-zA-Z_]\\w*)");

	/**
	 * Splits "expression op bound". For example, "cost <= 100" gives expression "cost "
	 * (untrimmed), LESS_OR_EQUAL and 100.0. "<" and "<=" both map to LESS_OR_EQUAL. Having no
	 * operator, "!=", or a bound that is not a number keeps the whole text as an EQUALS 0.0
	 * constraint. Only Enable="0" disables it, and a missing Constraint attribute returns null.
	 */
	private static Constraint parseConstraint(Element constraint) {
		boolean enabled = !"0".equals(constraint.getAttributeValue("Enable"));
		String constraintText = constraint.getAttributeValue("Constraint");
		if (constraintText == null) {
			return null;
		}

		Matcher matcher = COMPARISON_PATTERN.matcher(constraintText);
		if (!matcher.find()) {
			return new Constraint(enabled, constraintText,
					ConstraintTypeEnum.EQUALS, 0.0);
		}
		String expression = constraintText.substring(0, matcher.start(1));
		String op = matcher.group(1);
		ConstraintTypeEnum type;
		if ("<".equals(op) || "<=".equals(op)) {
			type = ConstraintTypeEnum.LESS_OR_EQUAL;
		} else if (">".equals(op) || ">=".equals(op)) {
			type = ConstraintTypeEnum.MORE_OR_EQUAL;
		} else if ("==".equals(op)) {
			type = ConstraintTypeEnum.EQUALS;
		} else {
			System.err
					.println("AlpV5Loader.processConstraint(): couldnot parse type of constraint: "
							+ op);
			return new Constraint(enabled, constraintText,
					ConstraintTypeEnum.EQUALS, 0.0);
		}
		double bound;
		try {
			bound = Double.parseDouble(constraintText.substring(matcher.end(1))
					.trim());
		} catch (NumberFormatException e) {
			System.err
					.println("AlpV5Loader.processConstraint(): couldnot parse right part of constraint (bound): "
							+ constraintText.substring(matcher.end(1)));
			return new Constraint(enabled, constraintText,
					ConstraintTypeEnum.EQUALS, 0.0);
		}

		return new Constraint(enabled, expression, type, bound);
	}

	/**
	 * Only StopAtTime="0" means never stop, so a missing attribute stops at time. Initial time is
	 * reset to 0 only when Time parses.
	 */
	private static void applyModelTimeProperties(Element simulationConfig,
			ExperimentModelTimeProperties modelTimeProperties) {
		modelTimeProperties
				.setStopOption("0".equals(simulationConfig
						.getAttributeValue("StopAtTime")) ? StopOptionsEnum.STOP_NEVER
						: StopOptionsEnum.STOP_AT_TIME);
		String time = simulationConfig.getAttributeValue("Time");
		if (time != null) {
			try {
				modelTimeProperties.setFinalTime(Double.parseDouble(time));
				modelTimeProperties.setInitialTime(0);
			} catch (NumberFormatException e) {
				System.err
						.println("AlpV5Loader.processSimulationExperiment(): couldnot parse stop time: "
								+ time);
			}
		}
	}

	/**
	 * Type "1" builds "root.<Variable> <op> <limit>" with codes 0 '<', 1 '<=', 2 '>=', otherwise
	 * '>', and limit 100 by default. Type "2" takes the custom text, or "" if it is missing. Any
	 * other type yields, for DataSet "x", "root.x_statistics.meanConfidence() < 0.1".
	 */
	private static ConditionBase parseStopCondition(Element stopCondition) {
		String type = stopCondition.getAttributeValue("Type");
		String cond;
		if ("1".equals(type)) {
			String variable = stopCondition.getAttributeValue("Variable");
			if (variable == null) {
				return null;
			}
			cond = "root." + variable;
			String rel = stopCondition.getAttributeValue("VariableConditionType");
			if ("0".equals(rel)) {
				cond += " < ";
			} else if ("1".equals(rel)) {
				cond += " <= ";
			} else if ("2".equals(rel)) {
				cond += " >= ";
			} else {
				cond += " > ";
			}
			String limit = stopCondition.getAttributeValue("VariableLimit");
			cond += (limit != null) ? limit : "100";
		} else if ("2".equals(type)) {
			cond = stopCondition.getAttributeValue("Custom");
			if (cond == null)
				cond = "";
		} else {
			String stat = stopCondition.getAttributeValue("DataSet");
			cond = "root." + stat + "_statistics.meanConfidence() < ";
			String limit = stopCondition.getAttributeValue("MeanConfidenceLimit");
			cond += (limit != null) ? limit : "0.1";
		}
		return new ConditionBase(null, getBooleanAttribute(stopCondition, "Enable"),
				cond);
	}

	private static void applyExperimentSettings(Element simulationConfig, Model model,
			Experiment exp) {
		String name = simulationConfig.getAttributeValue("Name");
		if (name != null) {
			exp.setName(name);
		}

		// Only FixedSeed="0" selects a random seed; a seed that cannot be parsed leaves the
		// previous value.
		exp.setRandomNumberGenerationType("0".equals(simulationConfig
				.getAttributeValue("FixedSeed")) ? RandomNumberGenerationType.randomSeed
				: RandomNumberGenerationType.fixedSeed);
		String seed = simulationConfig.getAttributeValue("Seed");
		if (seed != null) {
			try {
				exp.setSeedValue(Long.parseLong(seed));
			} catch (NumberFormatException e) {
				System.err
						.println("AlpV5Loader.processSimulationExperiment(): couldnot parse seed value: "
								+ seed);
			}
		}

		// The flag is static, so only the first experiment converted in this JVM reaches the
		// model; nothing here resets it.
		if (!loaded) {
			ObjectModelSerializerImpl.convertExperimentToModel(simulationConfig,
					model);
			loaded = true;
		}
	}

	/**
	 * Returns the predefined value whose name equals the default, searching only the first
	 * parameter named paramName. Otherwise, including for a null agent, the default is returned
	 * unchanged.
	 */
	private static String resolveParamValue(ActiveObjectClass agent,
			String paramName, String paramDefaultValue) {
		String result = paramDefaultValue;

		if (agent != null) {
			for (Iterator<?> paramsI = agent.getParameters().iterator(); paramsI
					.hasNext();) {
				Parameter parameter = (Parameter) paramsI.next();
				if (parameter.getName().equals(paramName)) {
					for (Iterator<?> possI = parameter.getParamEditor()
							.getPredefParamValues().iterator(); possI.hasNext();) {
						PredefParamValue posValue = (PredefParamValue) possI.next();
						if (posValue.getName().equals(paramDefaultValue)) {
							result = posValue.getValue();
							break;
						}
					}
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Only ".java" paths are loaded, and "Util.java" gives class name "Util".
	 */
	private static JavaClass loadJavaClass(Element parentElement,
			String currentFolder) {
		String classPathName = parentElement
				.getAttributeValue("RelativePathName");
		if (!classPathName.endsWith(".java")) {
			return null;
		}
		if (!currentFolder.endsWith(File.separator)) {
			currentFolder += File.separator;
		}
		String text = readSourceFile(currentFolder + classPathName, true, true);
		if (text == null) {
			return null;
		}

		JavaClass jcls = (JavaClass) ElementFactory
				.create(JavaClass.class);
		applyElementAttributes(jcls, parentElement);
		String name = jcls.getName();
		if (name.endsWith(".java")) {
			jcls.setName(name.substring(0, name.length() - ".java".length()));
		}
		jcls.setText(applyReplacements(text));
		return jcls;
	}

	/**
	 * Joins lines with the platform separator, falling back to "\r\n", with none after the last
	 * line. Package and import lines are prefixed "// " so the line count is kept. A failure to
	 * open returns null, while a failure partway returns the text read so far.
	 */
	private static String readSourceFile(String filePathName,
			boolean removePackageStatement, boolean removeImportStatements) {
		FileReader fileReader = null;
		String lineSeparator = System.getProperty("line.separator", "\r\n");
		StringBuilder buffer = null;
		try {
			fileReader = new FileReader(filePathName);
			BufferedReader reader = new BufferedReader(fileReader);
			String line;
			buffer = new StringBuilder();
			while ((line = reader.readLine()) != null) {
				if (buffer.length() > 0) {
					buffer.append(lineSeparator);
				}
				if ((removePackageStatement && line.trim().startsWith("package ")) // remove
																						// package
																						// statement
						|| (removeImportStatements && line.trim().startsWith(
								"import "))) { // remove import statement
					buffer.append("// "); // comment line
				}
				buffer.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fileReader != null) {
					fileReader.close();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		return (buffer != null) ? buffer.toString() : null;
	}

	/**
	 * Created on first use and then shared by every generated class.
	 */
	private static JavaTextGenerator context = null;

	private static JavaClass createGeneratedJavaClass(Element parentElement) {
		JavaClass jcls = (JavaClass) ElementFactory
				.create(JavaClass.class);
		applyElementAttributes(jcls, parentElement);
		if (context == null) {
			context = new JavaTextGenerator();
		}
		jcls.setText(context.generate(jcls.getName(), parentElement));
		return jcls;
	}

	/**
	 * "Size" N scans String1 to StringN and skips missing entries without gaps in the index. For
	 * example, Size 3 without String2 gives items 0 and 1.
	 */
	private static Dimension parseDimension(Element parentElement) {
		Dimension dimension = (Dimension) ElementFactory
				.create(Dimension.class);
		applyElementAttributes(dimension, parentElement);

		Element elementsElement = parentElement.getChild("Elements");
		if (elementsElement != null) {
			dimension.setType(DimensionTypeEnum.enumeration);
			int stringsCount = Integer.parseInt(elementsElement
					.getAttributeValue("Size"));
			int index = 0;
			for (int i = 1; i <= stringsCount; i++) {
				String itemValue = elementsElement.getAttributeValue("String" + i);
				if (itemValue != null) {
					DimensionItem item = new DimensionItem(itemValue, index++);
					item.setId(IdGenerator.getId());
					dimension.addItem(item);
				}
			}
		}

		return dimension;
	}

	/**
	 * The name is trimmed. Either Exclude or Excluded sets the exclusion, which is never cleared
	 * here.
	 */
	private static void applyElementAttributes(AbstractModelElement element,
			Element parentElement) {
		String name = parentElement.getAttributeValue("Name");
		if (name != null) {
			element.setName(name.trim());
		}
		String comment = getChildTextTrimmed(parentElement, "Comment");
		if (comment != null) {
			element.setDescription(comment);
		}

		if (getBooleanAttribute(parentElement, "Exclude")
				|| getBooleanAttribute(parentElement, "Excluded")) {
			element.setExcludeFromBuild(true);
		}
	}

	/**
	 * Order matters: the animation diagram yields the placement point and the container map that
	 * the structure diagram uses. Containers still left afterwards are removed and reported.
	 */
	private static ActiveObjectClass parseActiveObjectClass(Element classElement,
			Map<ClassReference<ActiveObjectClass>, Set<String>> movedReferences,
			Map<String, Environment> environmentsToAdjust, Model objectModel) {
		ActiveObjectClass aoc = (ActiveObjectClass) ElementFactory
				.create(ActiveObjectClass.class);
		applyElementAttributes(aoc, classElement);
		aoc.activate();

		List controlsToBind = new ArrayList();
		Map<String, EmbeddedObjectPresentation> allContainers = new HashMap<String, EmbeddedObjectPresentation>();
		Point startNewVariablePoint = loadAnimationDiagram(classElement, aoc,
				controlsToBind, allContainers);

		loadStructureDiagram(classElement, aoc, objectModel, startNewVariablePoint,
				movedReferences, allContainers, environmentsToAdjust);

		// remove redundant EmbeddedObjectPresentations
		for (Iterator<EmbeddedObjectPresentation> i = allContainers.values()
				.iterator(); i.hasNext();) {
			EmbeddedObjectPresentation opres = i.next();
			removePresentation(aoc, opres);
			System.err
					.println("Import from ALP ver.5: Error: redundant EO presentation was met: "
							+ opres.getName());
		}

		loadPresentationElements(classElement, aoc, startNewVariablePoint);
		bindControlsToVariables(aoc, controlsToBind);
		formatTextVariables(aoc);
		// Only classes with at least one stock convert double variables, and this runs before
		// linking so the new aux variables can take part as flows.
		if (aoc.getStockVariables().size() > 0) {
			convertDoubleVariablesToAux(aoc);
		}
		linkStockVariables(aoc);

		String extendsText = classElement.getAttributeValue("BaseClass");
		if (extendsText != null) {
			aoc.setExtendsText(applyReplacements(extendsText));
		}
		String implementsText = getChildTextTrimmed(classElement, "Implements");
		if (implementsText != null) {
			aoc.setImplementsText(applyReplacements(implementsText));
		}
		String importText = getChildTextTrimmed(classElement, "Import");
		if (importText != null) {
			aoc.setImportText(applyReplacements(importText));
		}

		String codeText = getChildTextTrimmed(classElement, "AdditionalClassCode");
		if (codeText != null) {
			aoc.setAdditionalCode(applyReplacements(codeText));
		}
		String startupCodeText = getChildTextTrimmed(classElement, "StartupCode");
		if (startupCodeText != null) {
			aoc.setStartupCode(applyReplacements(startupCodeText));
		}

		return aoc;
	}

	/**
	 * Iterates over a snapshot so that removing and adding elements inside the loop does not
	 * change what is being walked. Each double variable becomes a constant aux variable with the
	 * same name, value, units and positions.
	 */
	private static void convertDoubleVariablesToAux(ActiveObjectClass aoc) {
		PlainVariable[] array = aoc.getPlainVariables().toArray(
				new PlainVariable[aoc.getPlainVariables().size()]);
		for (PlainVariable variable : array) {
			if ("double".equals(variable.getType())) {
				AuxVariable auxVar = (AuxVariable) ElementFactory.create(
						AuxVariable.class, aoc);
				auxVar.setShowLabel(variable.isShowLabel());
				auxVar.setName(variable.getName());
				auxVar.setDescription(variable.getDescription());
				auxVar.setConstant(true);
				auxVar.setValue(variable.getInitialValue());
				auxVar.setUnit(variable.getUnit());
				auxVar.setUseUnits(variable.isUseUnits());
				auxVar.setX(variable.getX());
				auxVar.setY(variable.getY());
				auxVar.getLabel().setX(variable.getLabel().getX());
				auxVar.getLabel().setY(variable.getLabel().getY());

				aoc.removeModelElement(variable);
				aoc.addModelElement(auxVar);
			}
		}
	}

	/**
	 * Maps every variable by name; a later variable with a duplicate name replaces the earlier
	 * entry. The stock fields are filled by the equation pass before the map goes to the later
	 * steps.
	 */
	private static void linkStockVariables(ActiveObjectClass aoc) {
		Map<String, VariableStocks> nameSet = new HashMap<String, VariableStocks>();
		for (Variable v : aoc.getVariables()) {
			nameSet.put(v.getName(), new VariableStocks(v));
		}

		linkStockEquations(aoc, nameSet);
		convertAuxVariablesToFlows(aoc, nameSet);
		linkFormulaDependencies(aoc, nameSet);

		ActiveObjectClassFixer.fix(aoc);
	}

	/**
	 * For each stock, reads its formula (the first custom expression for arrays, null if there is
	 * none). A formula that is a plain signed sum of known names keeps the classic equation style
	 * and records aux variables as flows. Anything else switches the stock to custom style and
	 * adds polarity links instead.
	 */
	private static void linkStockEquations(ActiveObjectClass aoc,
			Map<String, VariableStocks> nameSet) {
		Set<String> names = new HashSet<String>();
		Set<VariableStocks> list = new HashSet<VariableStocks>();
		for (StockVariable v : aoc.getStockVariables()) {
			String formula = v.isArray() ? (v.getCustomExpressions().isEmpty() ? null
					: v.getCustomExpressions().get(0).getExpression()) : v
					.getExpression();
			// The list is cleared per stock, so each variable gets at most one link to the current
			// stock, counting both its formula and its initial value.
			list.clear();

			if (formula != null && SIGNED_SUM_PATTERN.matcher(formula).matches()) {
				v.setEquationStyle(EquationStyleEnum.classic);
				Matcher mt = SIGNED_TERM_PATTERN.matcher(formula);
				while (mt.find()) {
					VariableStocks vs = nameSet.get(mt.group(2));
					if (vs == null) {
						v.setEquationStyle(EquationStyleEnum.custom);
						// An unknown name makes the style custom, but the remaining terms are
						// still processed.
						continue;
					}
					boolean add = mt.group(1) == null || "+".equals(mt.group(1));

					// A plus term claims the aux variable's second stock and a minus term its
					// first stock. For example, S1 = "-f" and S2 = "f" make f flow from S1 to S2.
					if (vs.variable instanceof AuxVariable) {
						if (add) {
							if (vs.secondStockVariable == null) {
								vs.secondStockVariable = v;
								list.add(vs);
							} else {
								v.setEquationStyle(EquationStyleEnum.custom);
								// Once the flow already has a second stock, this stock falls back
								// to custom style and gets a '+' link. A stock repeating its own
								// term becomes custom but gets no link to itself.
								if (vs.secondStockVariable != v && list.add(vs)) {
									aoc.addModelElement(createPolarityLink(
											vs.variable, v, '+'));
								}
							}
						} else {
							if (vs.stockVariable == null) {
								vs.stockVariable = v;
								list.add(vs);
							} else {
								v.setEquationStyle(EquationStyleEnum.custom);
								if (vs.stockVariable != v && list.add(vs)) {
									aoc.addModelElement(createPolarityLink(
											vs.variable, v, '-'));
								}
							}
						}
					} else {
						v.setEquationStyle(EquationStyleEnum.custom);
						if (list.add(vs)) {
							aoc.addModelElement(createPolarityLink(vs.variable, v,
									add ? '+' : '-'));
						}
					}
				}
			} else {
				v.setEquationStyle(EquationStyleEnum.custom);
				names.clear();
				ModelUtilities.getSDSimpleNames(names, formula);

				for (String name : names) {
					VariableStocks vs = nameSet.get(name);
					if (vs != null) {
						list.add(vs);
						aoc.addModelElement(createPolarityLink(vs.variable, v, null));
					}
				}
			}

			// Names in the initial value add unsigned links, except for variables already linked
			// from the formula.
			if (v.getInitialValue() != null) {
				names.clear();
				ModelUtilities.getSDSimpleNames(names, v.getInitialValue());
				for (String name : names) {
					VariableStocks vs = nameSet.get(name);
					if (vs != null && list.add(vs)) {
						aoc.addModelElement(createPolarityLink(vs.variable, v, null));
					}
				}
			}
		}
	}

}
