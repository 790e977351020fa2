package com.xj.anylogic.ui;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.AnylogicWorkspace;
import com.xj.anylogic.objectmodel.elements.JavaClass;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.dimension.Dimension;
import com.xj.anylogic.objectmodel.elements.experiment.ConditionBase;
import com.xj.anylogic.objectmodel.elements.experiment.RandomNumberGenerationType;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.Constraint;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.ObjectiveEnum;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationExperimentParamValue;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationModelTimeProperties;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationParamTypeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.simulation.ExecutionModeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.simulation.SimulationExperiment;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Connector;
import com.xj.anylogic.objectmodel.elements.graphical.connections.EmbeddedConnectableReference;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AbstractFormulaVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.library.AOCEntry;
import com.xj.anylogic.objectmodel.elements.library.Library;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;
import com.xj.anylogic.serialization.SerializationException;
import com.xj.anylogic.serialization.imports.alpv5.AlpV5Loader;
import com.xj.anylogic.util.IdGenerator;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.jdom.Element;

/**
 * This class translates old Anylogic models into the new format.
 */
public class AlpV5LegacyLoader extends AlpV5Loader
{
	private static final int BLACK_ARGB = -16777216;
	private static final int WHITE_ARGB = -1;
	private static final Pattern IDENTIFIER_PATTERN = Pattern.compile("[a-zA-Z_]\\w*");
	private static final Pattern SPACE_PATTERN = Pattern.compile("\\ ");
	private static final Pattern COMMA_PATTERN = Pattern.compile("\\,");
	private static Map<String, String> nameMappings = null;
	/**
	 * Cleared both before and after the experiment passes, so every call to loadModel leaves it
	 * false.
	 */
	private static boolean loaded;

	/**
	 * Holds one variable together with up to two stock variables.
	 */
	private static class VariableStocks
	{
		Variable variable;
		StockVariable stockVariable;
		StockVariable secondStockVariable;

		VariableStocks(Variable variable)
		{
			this.variable = variable;
		}
	}

	/**
	 * @param doc
	 * - jdom document that contains necessary model data
	 * @param fileName
	 * - name of the model file
	 * @return
	 * - the loaded model
	 */
	private static Model loadModel(Element doc, String extPackageInfo, String fileName)
	{
		// Any failure, checked or not, leaves through rethrow.
		try
		{
			// get the only project
			Element projects = doc.getChild("Projects");
			if (projects == null) throw new SerializationException("Could not find projects");
			// Only the first project Item is loaded; any further projects are ignored.
			Element projectEl = projects.getChild("Item");
			if (projectEl == null) throw new SerializationException("Could not find project item tag");
			// Folder of the model file. External Java files are loaded relative to it, and it
			// becomes the model folder. It is null when fileName has no parent.
			String path = new File(fileName).getParent();

			Model model = (Model) ElementFactory.create(Model.class);
			applyElementAttributes((AbstractModelElement) model, projectEl);
			model.setEngineVersion("6");

			// Active object elements from all packages are collected first and parsed only after
			// the loop. That way every package's enumerations, message classes and external files
			// are already in the model before any active object class is parsed.
			List activeObjectElements = new ArrayList();
			Element packages = projectEl.getChild("Packages");
			String javaPackage = null;
			if (packages != null)
			{
				for (Object oo : packages.getChildren("Item"))
				{
					Element packageEl = (Element)oo;
					// Only the first package's name becomes the model's Java package.
					if (javaPackage == null) javaPackage = packageEl.getAttributeValue("Name");
					Element list = packageEl.getChild("ActiveObjectClasses");
					if (list != null) activeObjectElements.addAll(list.getChildren("Item"));
					Element dimensions = packageEl.getChild("Enumerations");
					if (dimensions != null)
					{
						for (Object o : dimensions.getChildren("Item"))
						{
							Dimension dimension = parseDimension((Element)o);
							if (dimension != null) model.addModelElement(dimension);
						}
					}
					Element messages = packageEl.getChild("MessageClasses");
					if (messages != null)
					{
						for (Object o : messages.getChildren("Item"))
						{
							JavaClass jc = createGeneratedJavaClass((Element)o);
							if (jc != null) model.addModelElement(jc);
						}
					}
					Element java = packageEl.getChild("ExternalFiles");
					if (java != null)
					{
						for (Object o : java.getChildren("Item"))
						{
							JavaClass jc = loadJavaClass((Element)o, path);
							if (jc != null) model.addModelElement(jc);
						}
					}
				}
			}
			model.setJavaPackageName(javaPackage);

			// Filled by parseActiveObjectClass and keyed by the embedded class reference. Each
			// value is a set of connectable names created from conditional variables (widened).
			Map embeddedConnectableSetsMap = new HashMap();
			// Filled by parseActiveObjectClass: embedded class name to a template Environment.
			// Templates are cloned below, never added directly.
			Map environments = new HashMap();

			for (Object aoObj : activeObjectElements)
			{
				Element activeObjectEl = (Element)aoObj;
				ActiveObjectClass activeObject = parseActiveObjectClass(activeObjectEl, embeddedConnectableSetsMap, environments, model);
				if (activeObject != null) model.addModelElement(activeObject);
			}

			// fix connections:
			// 1. some connections in old versions have variable in source and embedded object in target, others vice versa
			//      current code: variable to embedded
			//    if necessary, reverse the connection direction.
			// 2. variables that were widened (were conditional variables) should be made external and configured as parameters
			//    of embedded objects.
			for (Iterator activeObjectsItr = model.getActiveObjectClasses().iterator(); activeObjectsItr.hasNext();)
			{
				final ActiveObjectClass aoc = (ActiveObjectClass)activeObjectsItr.next();
				List connections = aoc.getConnectors();
				for (Iterator connItr = connections.iterator(); connItr.hasNext();)
				{
					Connector conn = (Connector)connItr.next();
					AbstractFormulaVariable var = null;
					EmbeddedConnectableReference eo = null;
					boolean reversed = true;
					final IConnectable source = conn.getSource();
					final IConnectable target = conn.getTarget();
					if (source instanceof AbstractFormulaVariable && target instanceof EmbeddedConnectableReference)
					{
						var = (AbstractFormulaVariable)source;
						eo = (EmbeddedConnectableReference)target;
						reversed = false;  // connection is already in correct orientation
					}
					else if (target instanceof AbstractFormulaVariable && source instanceof EmbeddedConnectableReference)
					{
						var = (AbstractFormulaVariable)target;
						eo = (EmbeddedConnectableReference)source;
						reversed = true;
					}
					else continue;

					// special case: over widened (created from conditional variable) variable
					boolean overWigneParam = false;
					// A widened connectable always has its variable reset to external, so a
					// widened connection also passes the isExternal test below.
					Set set = (Set)embeddedConnectableSetsMap.get(eo.getEmbeddedObject().getAocReference());
					if (set != null && set.contains(eo.getName()))
					{
						overWigneParam = true;
						// reset the variable to be external
						resetVariable(var);
					}

					// Net effect: non-widened connections end up variable to embedded, and widened
					// ones end up embedded to variable. A flip happens for variable to widened
					// embedded, and for embedded to non-widened variable.
					boolean swappingOrder = false;
					if (!swappingOrder && !reversed && !var.isExternal())
					{
						// connection to not external normal variable, no need to change direction
					}
					else if (!swappingOrder && !reversed && !overWigneParam)
					{
						// connection to normal variable, no need to change direction
					}
					else if (!swappingOrder && reversed && overWigneParam)
					{
						// connection from over widened object
					}
					else
					{
						swappingOrder = true;
					}

					if (swappingOrder)
					{
						// flip the connection direction
						PointList pl = conn.getPointList().getCopy();
						pl.reverse();
						Point offset = pl.getFirstPoint().getCopy();
						conn.setX(conn.getX() + offset.x);
						conn.setY(conn.getY() + offset.y);
						offset.negate();
						pl.translate(offset);
						conn.setPointList(pl);

						// Detach from the old endpoints' connection lists before the ends are
						// swapped.
						source.removeOutgoingConnection(conn);
						target.removeIncomingConnection(conn);
						conn.setSource(target);
						conn.setTarget(source);
					}
				}
			} // fixed connectors

			// fix parameter values of embedded objects
			for (Iterator activeObjectsItr = model.getActiveObjectClasses().iterator(); activeObjectsItr.hasNext();)
			{
				final ActiveObjectClass aoc = (ActiveObjectClass)activeObjectsItr.next();
				List embeddedObjects = aoc.getEmbeddedObjects();
				for (Iterator emoItr = embeddedObjects.iterator(); emoItr.hasNext();)
				{
					final EmbeddedObject emo = (EmbeddedObject)emoItr.next();
					boolean changed = false;
					ClassReference aocRef = emo.getAocReference();
					List paramsNameValues = emo.getParameterNamesAndValues();
					// May be null when no model or library holds the referenced class;
					// resolveParamValue still receives it.
					ActiveObjectClass embeddedAoc = findActiveObjectClass(aocRef, model);
					for (Iterator pnvItr = paramsNameValues.iterator(); pnvItr.hasNext();)
					{
						ParamNameValue pnv = (ParamNameValue)pnvItr.next();
						String value;
						value = resolveParamValue(embeddedAoc, pnv.getName(), pnv.getValue());
						if (value != pnv.getValue())  // no equals on purpose
						{
							pnv.setValue(value);
							changed = true;
						}
					}
					// The list is written back only if at least one value was replaced.
					if (changed)
					{
						emo.setParametersNamesAndValues(paramsNameValues);
					}
				}
			}

			// for each AO class create references to environments used by embedded objects.
			for (Iterator aocItr = model.getActiveObjectClasses().iterator(); aocItr.hasNext();)
			{
				ActiveObjectClass aoc = (ActiveObjectClass)aocItr.next();

				// One environment per embedded class within this class. All embedded objects of
				// the same class share it.
				Map environmentsMap = new HashMap();
				int envy = 0;
				for (Iterator emoItr = aoc.getEmbeddedObjects().iterator(); emoItr.hasNext();)
				{
					EmbeddedObject emo = (EmbeddedObject)emoItr.next();
					String aocClass = emo.getAocReference().getClassName();
					String envName = (String)environmentsMap.get(aocClass);
					if (envName == null)
					{
						// need to create a distinct environment
						Environment env = (Environment)environments.get(aocClass);
						// Embedded classes without an environment template get no environment
						// code.
						if (env == null) continue;

						try
						{
							// A clone, so that each class gets its own environment with its own
							// name, id and position.
							env = (Environment)env.clone();
						}
						catch (CloneNotSupportedException e)
						{
							System.out.println("AlpV5Loader.processModelElement(): couldnot clone Environment");
							e.printStackTrace();
							// envName stays unset here, so the next embedded object of the same
							// class tries again.
							continue;
						}
						env.setX(0);
						env.setY(envy);
						// stack the created environments vertically
						envy += 34;
						env.setName(aoc.getFreeElementName("environment"));
						env.setId(IdGenerator.getId());
						aoc.addModelElement(env);
						envName = env.getName();
						environmentsMap.put(aocClass, envName);
					}

					emo.setEnvironmentCode(envName);
				}
			}

			// load experiments
			Element experiments = doc.getChild("Experiments");
			if (experiments != null)
			{
				loaded = false;
				// Experiments are read both from the Experiments element itself and from its first
				// Item child.
				loadExperiments(model, experiments);

				Element experiment = experiments.getChild("Item");
				if (experiment != null)
				{
					loadExperiments(model, experiment);
				}
				loaded = false;
			}

			model.setFileName(fileName);
			model.setModelFolder(path);

			return model;
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Finds AO implementation of provided AO reference. Searched list is all packages (models and libraries)
	 * that match reference java package.
	 * 
	 * @param chosenAocRef
	 * @param currentModel
	 *          - model that is checked first
	 * @return - existing AO or null if none was found
	 */
	private static ActiveObjectClass findActiveObjectClass(ClassReference<ActiveObjectClass> chosenAocRef, Model currentModel)
	{
		// Must be non-null, since equals is called on it.
		String search = chosenAocRef.getPackageName();
		Model model = null;
		// Search order: the current model if the package matches, otherwise the first workspace
		// model with that package. Libraries are searched only when no model matches. Once a model
		// or library matches, a miss returns null without searching further.
		if (!search.equals(currentModel.getJavaPackageName()))
		{
			for (Iterator it = AnylogicWorkspace.getWorkspace().getModels().iterator(); it.hasNext();)
			{
				Model m = (Model)it.next();
				if (search.equals(m.getJavaPackageName()))
				{
					model = m;
					break;
				}
			}
		}
		else
		{
			model = currentModel;
		}
		if (model != null)
		{
			for (Iterator aocObjItr = model.getActiveObjectClasses().iterator(); aocObjItr.hasNext();)
			{
				ActiveObjectClass aoc = (ActiveObjectClass)aocObjItr.next();
				if (!chosenAocRef.referencesTo(aoc))
				{
					continue;
				}
				return aoc;
			}
			return null;
		}
		for (Iterator it = AnylogicWorkspace.getWorkspace().getLibraries().iterator(); it.hasNext();)
		{
			Library library = (Library)it.next();
			if (search.equals(library.getJavaPackageName()))
			{
				for (Iterator aocObjItr = library.getActiveObjectClasses().iterator(); aocObjItr.hasNext();)
				{
					AOCEntry aocObj = (AOCEntry)aocObjItr.next();
					final ActiveObjectClass aoc = aocObj.getActiveObjectClass();
					if (!chosenAocRef.referencesTo(aoc))
					{
						continue;
					}
					return aoc;
				}
				return null;
			}
		}
		return null;
	}

	private static void loadExperiments(Model model, Element experiments)
	{
		Element simulations = experiments.getChild("SimulationExperiments");
		if (simulations != null)
		{
			for (Object o : simulations.getChildren("Item"))
			{
				SimulationExperiment exp = loadSimulationExperiment((Element)o, model);
				if (exp != null) model.addModelElement(exp);
			}
		}
		Element optimizations = experiments.getChild("OptimizationExperiments");
		if (optimizations != null)
		{
			for (Object o : optimizations.getChildren("Item"))
			{
				OptimizationExperiment exp = loadOptimizationExperiment((Element)o, model);
				if (exp != null) model.addModelElement(exp);
			}
		}
		Element paramVar = experiments.getChild("VariationsExperiments");
		if (paramVar != null)
		{
			for (Object o : paramVar.getChildren("Item"))
			{
				ParamVariationExperiment exp = parseParamVariationExperiment((Element)o, model);
				if (exp != null) model.addModelElement(exp);
			}
		}
	}

	/**
	 * Make the provided variable external, remove the code and custom expressions
	 * 
	 * @param var
	 */
	private static void resetVariable(AbstractFormulaVariable var)
	{
		var.setExternal(true);
		var.setConstant(false);
		var.setFormula("");
		var.setValue("");
		// Removes from last to first, so removing one index never shifts the ones still to be
		// removed.
		for (int i = var.getCustomExpressions().size() - 1; i >= 0; --i)
		{
			var.removeCustomExpression(i);
		}
	}

	private static SimulationExperiment loadSimulationExperiment(Element exp, Model model)
	{
		String rootObjStr = exp.getAttributeValue("RootObject");
		ActiveObjectClass rootActiveObject = null;
		if (rootObjStr != null)
		{
			// Uses the simple name after the last dot: "pkg.Main" gives "Main". With no dot,
			// lastIndexOf is -1 and the whole string is used.
			rootActiveObject = model.findActiveObject(rootObjStr.substring(rootObjStr.lastIndexOf('.') + 1));
		}
		SimulationExperiment result = ModelUtilities.createDefaultSimulationExperiment(model, rootActiveObject, "Simulation");
		// Imported simulations always use a fixed seed, whatever the file says.
		result.setRandomNumberGenerationType(RandomNumberGenerationType.fixedSeed);
		applyExperimentSettings(exp, model, result);
		applyModelTimeProperties(exp, result.getModelTimeProperties());
		boolean realTime = getBooleanAttribute(exp, "RealTimeMode");
		result.getPresentationProperties().setExecutionMode(realTime ? ExecutionModeEnum.realTimeScaled : ExecutionModeEnum.virtualTime);
		Element params = exp.getChild("Parameters");
		if (params != null)
		{
			List aList = params.getChildren("Parameter");
			List paramsList = new ArrayList(aList.size());
			for (Iterator paramItr = aList.iterator(); paramItr.hasNext();)
			{
				Element param = (Element)paramItr.next();
				String name = param.getAttributeValue("Name");
				String value = applyReplacements(param.getAttributeValue("Value"));
				value = resolveParamValue(rootActiveObject, name, value);
				// Entries with a missing name or a null resolved value are dropped.
				if (name != null && value != null) paramsList.add(new ParamNameValue(name, value, null));
			}
			result.setParametersNamesAndValues(paramsList);
		}

		return result;
	}

	private static OptimizationExperiment loadOptimizationExperiment(Element exp, Model model)
	{
		OptimizationExperiment result = (OptimizationExperiment) ElementFactory.create(OptimizationExperiment.class);
		String rootObjStr = exp.getAttributeValue("RootObject");
		ActiveObjectClass rootActiveObject = null;
		if (rootObjStr != null)
		{
			rootActiveObject = model.findActiveObject(rootObjStr.substring(rootObjStr.lastIndexOf('.') + 1));
		}
		if (rootActiveObject != null) result.setActiveObjectClass(rootActiveObject);
		applyExperimentSettings(exp, model, result);
		OptimizationModelTimeProperties modelTimeProperties = result.getModelTimeProperties();
		applyModelTimeProperties(exp, modelTimeProperties);

		// add stop conditions
		Element stopConditions = exp.getChild("AdditionalStopConditions");
		if (stopConditions != null)
		{
			for (Object condObject : stopConditions.getChildren("AdditionalStopCondition"))
			{
				Element condEl = (Element)condObject;
				ConditionBase condition = parseStopCondition(condEl);
				if (condition != null) modelTimeProperties.addStopCondition(condition);
			}
		}

		String objective = exp.getAttributeValue("Objective");
		if (objective != null) result.setObjectiveFunctionCode(applyReplacements(objective));
		// Only "0" means maximize; a missing or any other value means minimize.
		result.setObjective("0".equals(exp.getAttributeValue("Minimize")) ? ObjectiveEnum.MAXIMIZE : ObjectiveEnum.MINIMIZE);
		modelTimeProperties.setAutomaticStop(getBooleanAttribute(exp, "AutoStop"));
		// Optimization always stops after the iteration count.
		modelTimeProperties.setStopAfterIterationCount(true);
		String iterationStr = exp.getAttributeValue("MaxIterations");
		// Default used when MaxIterations is missing or not an integer.
		int iterationCount = 500;
		if (iterationStr != null)
		{
			try
			{
				iterationCount = Integer.parseInt(iterationStr);
			}
			catch (Throwable t)
			{
				System.err.println("AlpV5Loader.processOptimizationExperiment(): couldnot parse iteration count");
			}
		}
		modelTimeProperties.setIterationCount(iterationCount);

		Element constraints = exp.getChild("Constraints");
		if (constraints != null)
		{
			List constraintElements = constraints.getChildren("Constraint");
			for (Iterator cStashItr = constraintElements.iterator(); cStashItr.hasNext();)
			{
				Element constrExp = (Element)cStashItr.next();
				Constraint cs = parseConstraint(constrExp);
				if (cs != null) result.addConstraint(cs);
			}
		}

		Element params = exp.getChild("Parameters");
		if (params != null)
		{
			List paramElements = params.getChildren("Parameter");
			paramElements: for (Iterator pStashItr = paramElements.iterator(); pStashItr.hasNext();)
			{
				Element param = (Element)pStashItr.next();
				final String enableAttr = param.getAttributeValue("Enable");
				// A missing Enable attribute counts as enabled.
				if ("0".equals(enableAttr)) continue; // disabled

				final String paramName = param.getAttributeValue("Name");

				for (Iterator paramItr = rootActiveObject.getParameters().iterator(); paramItr.hasNext();)
				{
					Parameter p = (Parameter)paramItr.next();
					if (!p.getName().equals(paramName)) continue;

					String minValue = applyReplacements(param.getAttributeValue("MinValue"));
					String maxValue = applyReplacements(param.getAttributeValue("MaxValue"));
					String suggestedValue = applyReplacements(param.getAttributeValue("SuggestedValue"));
					String step = applyReplacements(param.getAttributeValue("Step"));
					String typeValue = param.getAttributeValue("Type");

					OptimizationParamTypeEnum type;
					// "1" maps to discrete and "2" to design; anything else, including a missing
					// Type, is continuous.
					if ("1".equals(typeValue)) type = OptimizationParamTypeEnum.DISCRETE;
					else if ("2".equals(typeValue)) type = OptimizationParamTypeEnum.DESIGN;
					else type = OptimizationParamTypeEnum.CONTINUOUS;

					if (step == null)
					{
						// Discrete and design parameters need a step, so they default to "1.0";
						// continuous ones get an empty step.
						step = type != OptimizationParamTypeEnum.CONTINUOUS ? "1.0" : "";
					}

					OptimizationExperimentParamValue value = new OptimizationExperimentParamValue(p, type, "", minValue, maxValue, step);
					if (suggestedValue != null) value.setSuggestedValue(suggestedValue);
					result.getParameterValuesStore().setParameterValue(p, value);
					// Only the first root parameter with this name is used; names with no match
					// are dropped.
					continue paramElements;
				}
			}
		}
		return result;
	}
}
