package com.xj.anylogic.ui;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.MethodArgument;
import com.xj.anylogic.objectmodel.elements.TableFunctionValue;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.Font;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.ReturnModificatorEnum;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.DataSet;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.Histogram2DData;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.HistogramData;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.Statistics;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Control;
import com.xj.anylogic.objectmodel.elements.graphical.controls.IDefaultValueCode;
import com.xj.anylogic.objectmodel.elements.graphical.controls.IVariableLinkable;
import com.xj.anylogic.objectmodel.elements.graphical.event.DynamicEvent;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Rectangle;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Text;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.AbstractStateChartElement;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.Branch;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.EntryPoint;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.State;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.Transition;
import com.xj.anylogic.objectmodel.elements.graphical.tablefunction.InterpolationMethodEnum;
import com.xj.anylogic.objectmodel.elements.graphical.tablefunction.OutOfRangeBehaviourEnum;
import com.xj.anylogic.objectmodel.elements.graphical.tablefunction.TableFunction;
import com.xj.anylogic.objectmodel.elements.graphical.variables.EditorControlEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.ModificatorEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.ParameterEditor;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PredefParamValue;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.references.VariableReference;
import com.xj.anylogic.serialization.Utils;
import com.xj.anylogic.serialization.imports.alpv5.AlpV5Loader;
import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import org.jdom.Element;

public class AlpV5LegacyLoader extends AlpV5Loader {
	private static final Pattern IDENTIFIER_PATTERN = Pattern.compile("[a-zA-Z_]\\w*");
	private static final Pattern SPACE_PATTERN = Pattern.compile("\\ ");
	private static final Pattern COMMA_PATTERN = Pattern.compile("\\,");
	private static final int WHITE = 0xffffffff;
	private static final int OPAQUE_BLACK = 0xff000000;
	private static Map<String, String> stringCache = null;

	private static class VariableStocks {
		Variable variable;
		StockVariable stockVariable;
		StockVariable secondStockVariable;
		
		VariableStocks(Variable var) {
			variable = var;
		}
	}
	
	/**
	 * Links each control to the first variable of aoc whose name equals the paired string. Pairs
	 * naming no variable are skipped, and that control is left unchanged.
	 */
	private static void bindControlsToVariables(ActiveObjectClass aoc, List<Pair<Control, String>> controlsToBind) {
		for (Pair<Control, String> p : controlsToBind) {
			final String varName = p.getSecond();
			Variable selectedVar = null;
			for (Variable var : aoc.getVariables()) {
				if (var.getName().equals(varName)) {
					selectedVar = var;
					break;
				}
			}
			if (selectedVar == null) {
				continue;
			}

			Control control = p.getFirst();
			// Linkable controls get only the link and no generated action code.
			if (control instanceof IVariableLinkable) {
				IVariableLinkable linkable = (IVariableLinkable)control;
				linkable.setLinkTo(true);
				linkable.setLink(new VariableReference(varName));
				continue;
			} else if (control instanceof IDefaultValueCode) {
				IDefaultValueCode defaultValueCodeProvider = (IDefaultValueCode)control;
				String defaultValueCode = defaultValueCodeProvider.getDefaultValueCode();
				if (defaultValueCode == null || defaultValueCode.length() == 0) {
					defaultValueCodeProvider.setDefaultValueCode(varName);
				}
			}

			String value;
			String actionCode = control.getActionCode();
			// The generated assignment comes before any existing action code. For a non-parameter
			// "speed" with action "update();" the result is "speed = value;\r\nupdate();".
			// Parameters are set through their set_ method instead.
			if (selectedVar instanceof Parameter) {
				value = "set_" + varName + "( value );\r\n";
			} else {
				value = varName + " = value;\r\n";
			}
			if (actionCode != null) {
				value += actionCode;
			} else {
				value += "";
			}
			control.setActionCode(value);
		}
	}

	/**
	 * Returns null for variables that are neither Parameter nor PlainVariable.
	 */
	private static String getVariableType(Variable var) {
		String result = null;
		if (var instanceof Parameter) {
			result = ((Parameter)var).getType();
		} else if (var instanceof PlainVariable) {
			result = ((PlainVariable)var).getType();
		}
		return result;
	}
	/**
	 * Returns the Item children of the named child, or an immutable empty list when that child is
	 * missing.
	 */
	private static List<Element> getChildItems(Element e, final String name) {
		e = e.getChild(name);
		if (e == null) {
			return Collections.emptyList();
		} else {
			return e.getChildren("Item");
		}
	}
	/**
	 * Dispatches on the exact class, so subclasses are not matched and any other class yields
	 * null. Only DataSet uses extraElements.
	 */
	private static AbstractGraphicalElement createElement(Element e, Class<? extends AbstractModelElement> cls, IContainer container, List<AbstractGraphicalElement> extraElements) {
		if (cls.equals(Parameter.class)) {
			return createParameter(e, container);
		} else if (cls.equals(DynamicEvent.class)) {
			return createDynamicEvent(e, container);
		} else if (cls.equals(DataSet.class)) {
			return createDataSet(e, container, extraElements);
		} else if (cls.equals(TableFunction.class)) {
			return createTableFunction( e, container );
		} else if (cls.equals(Function.class)) {
			return createFunction(e, container);
		}
		return null;
	}
	/**
	 * Returns null when the Name attribute is absent, so callers must accept null.
	 */
	private static AbstractGraphicalElement createParameter(Element e, IContainer container) {
		String varName = e.getAttributeValue("Name");
		if (varName == null) {
			return null;
		}
		Parameter var = (Parameter)ElementFactory.create(Parameter.class, container);
		var.setName(varName);
		String defValue = null;
		String val = e.getAttributeValue("DefaultValue");
		if (val != null) {
			defValue = applyReplacements(val);
		}
		val = e.getAttributeValue("Type");
		if (val != null) {
			val = toJavaType(val);
			var.setType(val);
		}
		// Modificator true gives ACTION for a void type and DYNAMIC otherwise, including when Type
		// is absent. False gives STATIC.
		var.setModificator(getBooleanAttribute(e, "Modificator")?
				"void".equals(var.getType())? ModificatorEnum.ACTION: ModificatorEnum.DYNAMIC: 
						ModificatorEnum.STATIC);
		ParameterEditor editor = var.getParamEditor();
		editor.setLabel(var.getName());
		Element itemElementParent = e.getChild("Symbols");
		if (itemElementParent != null) {
			for (Iterator i = itemElementParent.getChildren("Item").iterator(); i.hasNext(); ) {
				Element itemElement = (Element)i.next();
				String name = itemElement.getAttributeValue("Symbol");
				String value = itemElement.getAttributeValue("Value");
				value = applyReplacements(value);
				if (name != null && value != null) {
					editor.addPredefinedParameterValue(new PredefParamValue(name, value));
					// A DefaultValue equal to a symbol name is replaced by that symbol's value.
					// For example, DefaultValue "HIGH" with symbol HIGH=10 yields default "10".
					// Symbol names are compared without replacements applied.
					if (name.equals(defValue)) {
						defValue = value; // value from Symbols was used as parameter default value
					}
				}
			}
			// The combo editor is used only if at least one symbol had both Symbol and Value.
			if (!editor.getPredefParamValues().isEmpty()) {
				editor.setEditorContolType(EditorControlEnum.EDITABLE_COMBO);
			}
		}
		if (defValue != null) {
			var.setDefaultValue(defValue);
		}
		return var;
	}
	private static DynamicEvent createDynamicEvent(Element e, IContainer container) {
		DynamicEvent event = (DynamicEvent)ElementFactory.create(DynamicEvent.class, container);
		applyElementAttributes(event, e);

		Element itemElementParent = e.getChild("Parameters");
		if (itemElementParent != null) {
			List<Element> itemElements = itemElementParent.getChildren("Item");
			List<MethodArgument> params = new ArrayList<MethodArgument>(itemElements.size());
			for (Element itemElement : itemElements) {
				String name = itemElement.getAttributeValue("Name");
				String type = itemElement.getAttributeValue("Type");
				MethodArgument mArg = new MethodArgument(name, toJavaType(type));
				params.add(mArg);

				// Argument default values have no place in the event's parameter list, so each one
				// is kept as a "[name.DefaultValue]" block in the description.
				String defValue = itemElement.getAttributeValue("DefaultValue");
				defValue = applyReplacements(defValue);
				if (defValue != null) {
					event.setDescription(event.getDescription() + Utils.NL + "[" + name + ".DefaultValue]" + Utils.NL + defValue + Utils.NL);
				}
			}
			event.setParameters(params);
		}

		String expiryAction = getChildTextTrimmed(e, "ExpiryAction");
		if (expiryAction != null) {
			expiryAction = applyReplacements(expiryAction);
			event.setAction(expiryAction);
		}

		String constructorCode = getChildTextTrimmed(e, "ConstructorCode");
		String additionalClassCode = getChildTextTrimmed(e, "AdditionalClassCode");
		// Constructor and additional class code are kept only as description text. Additional
		// class code gets replacements applied; constructor code does not.
		if (constructorCode != null || additionalClassCode != null) {
			event.setDescription((event.getDescription() != null? event.getDescription(): "") + 
				(constructorCode != null? "\n\nConstructor code in ALP v.5 was:\n" + constructorCode: "") + 
				(additionalClassCode != null? "\n\nAdditional Class Code in ALP v.5 was:\n" + applyReplacements(additionalClassCode): ""));
		}

		return event;
	}
	/**
	 * Returns the data set. Any statistics or histogram created for it are appended to
	 * extraElements, named after the data set: "ds" gives "ds_statistics" and "ds_histogram".
	 */
	private static DataSet createDataSet(Element e, IContainer container, List<AbstractGraphicalElement> extraElements) {
		DataSet dataset = (DataSet)ElementFactory.create(DataSet.class, container);
		applyElementAttributes(dataset, e);

		// A missing or non-numeric TailSize is logged and leaves samples-to-keep as the factory
		// created it.
		try {
			String tailSize = e.getAttributeValue("TailSize");
			dataset.setSamplesToKeep(Long.parseLong(tailSize));
		} catch (Throwable ignore) {
			System.err.println("AlpV5Loader.processDataSet(): couldnot parse tail size");
		}

		// Phase data sets keep a free X axis and get no statistics. Only IntervalStyle "0" adds a
		// 2D histogram, which uses the same bounds and interval count on both axes.
		if (getBooleanAttribute(e, "Phase")) {
			dataset.setFreezeXAxis(false);
			String intervalStyle = e.getAttributeValue("IntervalStyle");
			if ("0".equals(intervalStyle)) {
				// histogram2d
				Histogram2DData histogram = (Histogram2DData)ElementFactory.create(Histogram2DData.class, container);
				histogram.setName(dataset.getName() + "_histogram");

				String lowerBound = e.getAttributeValue("IntervalsLowerBound");
				if (lowerBound != null) {
					lowerBound = applyReplacements(lowerBound);
					histogram.setHorizontalRangeFromExpression(applyReplacements(lowerBound));
					histogram.setVerticalRangeFromExpression(applyReplacements(lowerBound));
				}
				String upperBound = e.getAttributeValue("IntervalsUpperBound");
				if (upperBound != null) {
					upperBound = applyReplacements(upperBound);
					histogram.setHorizontalRangeToExpression(applyReplacements(upperBound));
					histogram.setVerticalRangeToExpression(applyReplacements(upperBound));
				}
				String inervalsCount = e.getAttributeValue("IntervalCount");
				if (inervalsCount != null) {
					try {
						int numberOfIntervals = Integer.parseInt(inervalsCount);
						histogram.setHorizontalIntervals(numberOfIntervals);
						histogram.setVerticalIntervals(numberOfIntervals);
					} catch (NumberFormatException ignore) {
						System.err.println("AlpV5Loader.processDataSet(): couldnot parse number of intervals");
					}
				}
				histogram.setAutoUpdate(false);
				extraElements.add(histogram);
			}
		} else {
			// Non-phase data sets always get statistics, discrete unless Timed is set.
			dataset.setFreezeXAxis(true);
			Statistics statistics = (Statistics)ElementFactory.create(Statistics.class, container);
			statistics.setName(dataset.getName() + "_statistics");
			statistics.setDiscrete(! getBooleanAttribute(e, "Timed"));
			statistics.setAutoUpdate(false);
			extraElements.add(statistics);

			String intervalStyle = e.getAttributeValue("IntervalStyle");
			if ("0".equals(intervalStyle)) {
				// histogram
				HistogramData histogram = (HistogramData)ElementFactory.create(HistogramData.class, container);
				histogram.setName(dataset.getName() + "_histogram");

				String lowerBound = e.getAttributeValue("IntervalsLowerBound");
				if (lowerBound != null) {
					lowerBound = applyReplacements(lowerBound);
					histogram.setRangeMinExpression(lowerBound);
				}
				String upperBound = e.getAttributeValue("IntervalsUpperBound");
				if (upperBound != null) {
					upperBound = applyReplacements(upperBound);
					histogram.setRangeMaxExpression(upperBound);
				}
				String inervalsCount = e.getAttributeValue("IntervalCount");
				if (inervalsCount != null) {
					try {
						int numberOfIntervals = Integer.parseInt(inervalsCount);
						histogram.setNumberOfIntervals(numberOfIntervals);
					} catch (NumberFormatException ignore) {
						System.err.println("AlpV5Loader.processDataSet(): couldnot parse number of intervals");
					}
				}
				// Bounds come from the ALP v.5 interval settings, so automatic min/max detection
				// is turned off.
				histogram.setMinMaxAutodetect(false);
				histogram.setAutoUpdate(false);
				extraElements.add(histogram);
			}
		}
		dataset.setAutoUpdate(false);
		return dataset;
	}
	private static TableFunction createTableFunction( Element e, IContainer container ) {
		TableFunction f = (TableFunction)ElementFactory.create(TableFunction.class, container);
		applyElementAttributes(f, e);

		// An absent TransformationType means STEP. Codes other than 1 to 4 leave the interpolation
		// method unchanged. Code 4 maps to LINEAR with a note in the description.
		String ttype = e.getAttributeValue("TransformationType");
		if (ttype == null) {
			f.setInterpolationMethod(InterpolationMethodEnum.STEP);
		} else if ("1".equals(ttype)) {
			f.setInterpolationMethod(InterpolationMethodEnum.LINEAR);
		} else if ("2".equals(ttype)) {
			f.setInterpolationMethod(InterpolationMethodEnum.SPLINE);
		} else if ("3".equals(ttype)) {
			f.setInterpolationMethod(InterpolationMethodEnum.NONE);
		} else if ("4".equals(ttype)) {
			f.setInterpolationMethod(InterpolationMethodEnum.LINEAR);
			f.setDescription((f.getDescription() != null? f.getDescription(): "") +
					"\n\nInterpolation type in ALP v.5 was Approximation, which is currently unsupported");
		}

		// An absent reaction type means ERROR. Codes 2 and 4 both map to REPEATING, and only code
		// 2 adds a description note.
		String ooorb = e.getAttributeValue("ArgOutOfRangeReactionType");
		if (ooorb == null) {
			f.setOutOfRangeBehaviour(OutOfRangeBehaviourEnum.ERROR);
		} else if ("1".equals(ooorb)) {
			f.setOutOfRangeBehaviour(OutOfRangeBehaviourEnum.NEAREST);
		} else if ("2".equals(ooorb)) {
			f.setOutOfRangeBehaviour(OutOfRangeBehaviourEnum.REPEATING);
			f.setDescription((f.getDescription() != null? f.getDescription(): "") +
					"\n\nOutOfRangeBehaviour in ALP v.5 was Extrapolate, which is currently unsupported");
		} else if ("3".equals(ooorb)) {
			f.setOutOfRangeBehaviour(OutOfRangeBehaviourEnum.CUSTOM);
			// If CustomValue does not parse, the behaviour stays CUSTOM with the factory's custom
			// value.
			try {
				double value = Double.parseDouble(e.getAttributeValue("CustomValue"));
				f.setOutOfRangeCustomValue(value);
			} catch (Throwable t) {
				System.err.println("AlpV5Loader.processTableFunction(): couldnot parse OutOfRangeCustomValue");
			}
		} else if ("4".equals(ooorb)) {
			f.setOutOfRangeBehaviour(OutOfRangeBehaviourEnum.REPEATING);
		}

		Element recordListParent = e.getChild("RecordList");
		if (recordListParent != null) {
			List<Element> records = recordListParent.getChildren("Record");
			List<TableFunctionValue> values = new ArrayList<TableFunctionValue>(records.size());
			for (Element record : records) {
				// A record whose Arg or Fun is not a number is dropped; the others keep their
				// order.
				try {
					double arg = Double.parseDouble(record.getAttributeValue("Arg"));
					double fun = Double.parseDouble(record.getAttributeValue("Fun"));
					values.add(new TableFunctionValue(arg, fun));
				} catch (NumberFormatException ignore) {
					System.err.println("AlpV5Loader.processTableFunction(): couldnot parse table function value");
				}
			}
			f.setValues(values);
		}
		return f;
	}
	private static Function createFunction(Element e, IContainer container) {
		Function function = (Function)ElementFactory.create(Function.class, container);
		applyElementAttributes(function, e);

		// Without a Type attribute, the return modificator and return type keep their factory
		// defaults.
		String returnType = e.getAttributeValue("Type");
		if (returnType != null) {
			returnType = toJavaType(returnType);
			if ("void".equals(returnType)) {
				function.setReturnModificator(ReturnModificatorEnum.VOID);
			} else {
				function.setReturnModificator(ReturnModificatorEnum.RETURNS_VALUE);
				function.setReturnType(returnType);
			}
		}
		function.setStaticFunction(getBooleanAttribute(e, "Static"));

		String body = getChildTextTrimmed(e, "Body");
		if (body != null) {
			// Mathematical functions hold an expression, so it is wrapped into a return statement:
			// body "x * 2" becomes "return x * 2;".
			if (getBooleanAttribute(e, "Mathematical")) {
				body = "return " + body.trim() + ";";
			}
			function.setBody(body);
		}

		Element argsParent = e.getChild("Arguments");
		if (argsParent != null) {
			List<Element> args = argsParent.getChildren("Argument");
			List<MethodArgument> arguments = new ArrayList<MethodArgument>(args.size());
			for (Element arg : args) {
				String name = arg.getAttributeValue("Name");
				// Names are trimmed; a missing name is passed on as null.
				if (name != null) {
					name = name.trim();
				}
				MethodArgument methodArg = new MethodArgument(name, toJavaType(arg.getAttributeValue("Type")));
				arguments.add(methodArg);
			}
			function.setArguments(arguments);
		}

		return function;
	}
	/**
	 * Builds a comment as a rectangle, plus a text placed 10 right and 5 below the rectangle's
	 * corner when the element has Text.
	 */
	private static void createComment(Element e, int dx, int dy,
			ActiveObjectClass aoc) {
		Rectangle rectangle = (Rectangle)ElementFactory.create(Rectangle.class, aoc);

		String name = e.getAttributeValue("Name");
		if (name != null) {
			rectangle.setName(name);
		}
		try {
			// Rect holds "x1 y1 x2 y2". The rectangle is offset by dx, dy and sized from the
			// corner difference: Rect "10 20 110 70" with dx 5, dy 0 gives X 15, Y 20, width 100,
			// height 50. On a missing Rect or a parse failure, the values set before the failure
			// are kept.
			String[] props = SPACE_PATTERN.split(e.getAttributeValue("Rect"));
			int x1 = parseRoundedInt(props[0]);
			rectangle.setX(dx + x1);
			int y1 = parseRoundedInt(props[1]);
			rectangle.setY(dy + y1);
			int x2 = parseRoundedInt(props[2]);
			rectangle.setWidth(x2 - x1);
			int y2 = parseRoundedInt(props[3]);
			rectangle.setHeight(y2 - y1);
		} catch (Throwable ignore) {
			System.err.println("AlpV5Loader.addComment(): could not parse position, width and/or height");
		}
		rectangle.setShowLabel(false);
		rectangle.setLineColor(null);
		rectangle.setEmbeddedIcon(true);
		rectangle.setPublicFlag(false);
		rectangle.setFillColor(0xffffffc0);

		String data = getChildTextTrimmed(e, "Text");
		// The rectangle is added even when there is no text.
		aoc.addModelElement(rectangle);

		if (data != null) {
			Text text = (Text)ElementFactory.create(Text.class, aoc);
			text.setName(rectangle.getName() + "_text");
			text.setShowLabel(false);
			text.setX(rectangle.getX() + 10);
			text.setY(rectangle.getY() + 5);
			text.setEmbeddedIcon(true);
			text.setPublicFlag(false);
			text.setColor(0xff000000);
			text.setFont(new Font("Tahoma",12, 0));
			text.setText(data);
			aoc.addModelElement(text);
		}
	}
	/**
	 * Builds statechart elements in two passes. The first creates every item and indexes it by its
	 * ID. The second resolves InCables, OutCables and Children, so an item may refer to one that
	 * appears later. With no Items child the shared immutable empty list is returned, so callers
	 * must not add to it.
	 */
	private static List<AbstractStateChartElement> loadStatechartElements(Element e, ActiveObjectClass aoc) {
		List<AbstractStateChartElement> elements = Collections.emptyList();
		Element itemsParent = e.getChild("Items");
		if (itemsParent != null) {
			String name = e.getAttributeValue("Name");
			List<Element> items = itemsParent.getChildren();
			elements = new ArrayList<AbstractStateChartElement>(items.size());
			Map<Integer, AbstractStateChartElement> idsMap = new HashMap(items.size());
			for (Element item : items) {
				AbstractStateChartElement element = (AbstractStateChartElement)createStateChartElement(item, aoc);
				if (element != null) {
					// The entry point takes the statechart's own name and shows it as its label.
					if (element instanceof EntryPoint && name != null) {
						element.setName(name);
						element.setShowLabel(true);
					}
					elements.add(element);
					// An element whose ID does not parse stays in the result, but no other item
					// can reference it, and its own links are skipped in the second pass.
					try {
						int id = Integer.parseInt(item.getAttributeValue("ID"));
						idsMap.put(id, element);
					} catch (Throwable ignore) {
						System.err.println("AlpV5Loader.processStatechart(): couldnot parse ID for " + element);
					}
				}
			}
			// restore all connections, parent-child relations etc
			for (Element item : items) {
				// One try covers the whole item, so the first bad ID in any cable or child list
				// drops the rest of that item's links. Other items still load.
				try {
					AbstractStateChartElement element = idsMap.get(Integer.parseInt(item.getAttributeValue("ID")));
					if (element instanceof IConnectable) {
						IConnectable connectable = (IConnectable)element;
						String str;
						if ((str = item.getAttributeValue("InCables")) != null) {
							// Splitting on a single space means doubled spaces give empty tokens,
							// which fail Integer.parseInt.
							for (String idStr : SPACE_PATTERN.split(str)) {
								AbstractStateChartElement connection = idsMap.get(Integer.parseInt(idStr));
								if (connection instanceof IConnection) {
									connectable.addIncomingConnection((IConnection)connection);
								}
							}
						}
						if ((str = item.getAttributeValue("OutCables")) != null) {
							for (String idStr : SPACE_PATTERN.split(str)) {
								AbstractStateChartElement connection = idsMap.get(Integer.parseInt(idStr));
								if (connection instanceof IConnection) {
									connectable.addOutgoingConnection((IConnection)connection);
									// A transition leaving a branch carries its ALP v.5 guard as a
									// condition instead, and its guard is left null.
									if (connectable instanceof Branch && connection instanceof Transition) {
										Transition transition = (Transition)connection;
										transition.setCondition(transition.getGuard());
										transition.setGuard(null);
									}
								}
							}
						}
					}
					if (element instanceof State) {
						State state = (State)element;
						String str;
						if ((str = item.getAttributeValue("Children")) != null) {
							for (String idStr : SPACE_PATTERN.split(str)) {
								AbstractStateChartElement child = idsMap.get(Integer.parseInt(idStr));
								if (child != null) {
									state.addChildElement(child);
								}
							}
						}
					}
				} catch (Throwable ignore) {
					System.err.println("AlpV5Loader.processStatechart(): couldnot parse element dependency");
				}
			}
		}
		return elements;
	}
}
