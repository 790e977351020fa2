package com.xj.anylogic.serialization;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.AccessTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.FlowStockDependenceConnection;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;
import com.xj.anylogic.objectmodel.elements.graphical.connections.PlainDependenceConnection;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.IShape3D;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.IShape3DHeight;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AngleUnits;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CollectionVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DelimeterType;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.EditorControlEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.FlowAuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.HideCondition;
import com.xj.anylogic.objectmodel.elements.graphical.variables.ModificatorEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.OperationEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.ParameterEditor;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PredefParamValue;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import com.xj.anylogic.ui.ElementFactory;
import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.ArrayInitializer;
import org.eclipse.jdt.core.dom.SimpleName;
import org.jdom.Attribute;
import org.jdom.Element;

public class ActiveObjectClassSerializationUtil {

	private static final Map<String, String> propertyAliases;

	/**
	 * Version of the file being read. When null, a HyperArray default value is kept as written.
	 */
	private static ALPVersion currentVersion;

	private static final ALPVersion latestVersion;

	private static final int defaultLimit = 50;

	/**
	 * Only IShape3D shapes take Z values, and only IShape3DHeight shapes take a height. A
	 * non-numeric Z or ZHeight throws NumberFormatException to the caller.
	 */
	private static void parse3DShapeAttributes(Element xmlElem, AbstractShape shape) {
		if (shape instanceof IShape3D) {
			IShape3D shape3D = (IShape3D) shape;

			String zCode = xmlElem.getChildText("ZCode");
			if (zCode != null) {
				shape3D.setZCode(zCode);
			}

			String z = xmlElem.getChildText("Z");
			if (z != null) {
				shape3D.setZ(Double.parseDouble(z));
			}

			if (shape instanceof IShape3DHeight) {
				IShape3DHeight shape3DHeight = (IShape3DHeight) shape;

				String zHeight = xmlElem.getChildText("ZHeight");
				if (zHeight != null) {
					shape3DHeight.setZHeight(Double.parseDouble(zHeight));
				}
			}
		}
	}

	private static void parseShapeAttributes(Element xmlElem, AbstractShape shape) {

		parseShapeBaseAttributes(shape, xmlElem);

		parse3DShapeAttributes(xmlElem, shape);

		String asObject = xmlElem.getChildText("AsObject");
		if (asObject != null) {
			shape.setPersistent(Boolean.parseBoolean(asObject));
		}

		String embeddedIcon = xmlElem.getChildText("EmbeddedIcon");
		if (embeddedIcon != null) {
			shape.setEmbeddedIcon(Boolean.parseBoolean(embeddedIcon));
		}

		String replicationCode = xmlElem.getChildText("ReplicationCode");
		if (replicationCode != null) {
			shape.setReplicationCode(replicationCode);
		}

		String onClickCode = xmlElem.getChildText("OnClickCode");
		if (onClickCode != null) {
			shape.setOnClickCode(onClickCode);
		}

		String xCode = xmlElem.getChildText("XCode");
		if (xCode != null) {
			shape.setXCode(xCode);
		}

		String yCode = xmlElem.getChildText("YCode");
		if (yCode != null) {
			shape.setYCode(yCode);
		}

		String visibleCode = xmlElem.getChildText("VisibleCode");
		if (visibleCode != null) {
			shape.setVisibleCode(visibleCode);
		}
	}

	private static PlainDependenceConnection parsePlainDependenceConnection(Element xmlElem,
            List<AbstractModelElement> createdElements) {
		try {
			// A missing id attribute makes parseLong throw NumberFormatException, so the
			// connection is logged and null is returned.
			long sourceId = Long.parseLong(xmlElem.getAttributeValue("SourceId"));
			long targetId = Long.parseLong(xmlElem.getAttributeValue("TargetId"));

			AbstractModelElement sourceObject = findModelElementById(createdElements, sourceId);
			AbstractModelElement targetObject = findModelElementById(createdElements, targetId);

			if (sourceObject != null && targetObject != null && sourceObject instanceof IConnectable && targetObject instanceof IConnectable) {
				IConnectable connSource = (IConnectable) sourceObject;
				IConnectable connTarget = (IConnectable) targetObject;

				PlainDependenceConnection connection = PlainDependenceConnection.createInstance(connSource, connTarget);

				parseAGEAttributes(connection, xmlElem);

				int defaultPolarity = 0; // used when the Polarity attribute is absent
				String polarity = xmlElem.getAttributeValue("Polarity");
				// Here Polarity is an attribute holding an integer. In parseLink it is a child
				// element read as a single character.
				if (polarity != null) {
					defaultPolarity = Integer.parseInt(polarity);
				}
				connection.setPolarity(defaultPolarity);


				String height = xmlElem.getChildText("Height");
				if (height != null) {
					connection.setHeight(Double.parseDouble(height));
				}

				Element color = xmlElem.getChild("Color");
				if (color != null) {
					connection.setColor(parseInteger(color));
				}
				return connection;
			} else {
				System.err.println("Source or target of connection is invalid");
			}
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		}
		return null;
	}

	private static AbstractGraphicalElement parseLink(Element xmlElem, List<AbstractModelElement> createdElements) {
		try {
			AbstractModelElement source = null;
			AbstractModelElement target = null;

			String sourceID = xmlElem.getAttributeValue("SourceId");
			if (sourceID != null) {
				long sourceId = Long.parseLong(sourceID);
				source = findModelElementById(createdElements, sourceId);
			}

			String targetID = xmlElem.getAttributeValue("TargetId");
			if (targetID != null) {
				long targetId = Long.parseLong(targetID);
				target = findModelElementById(createdElements, targetId);
			}

			// A missing or unmatched id leaves that end null, and the cast passes it through. An
			// element that is not IConnectable throws ClassCastException, which the catch below
			// does not handle.
			Link link = Link.createInstance((IConnectable) source, (IConnectable) target);

			parseAGEAttributes(link, xmlElem);

			String polarity = xmlElem.getChildText("Polarity");
			if (polarity != null) {
				// Only the first character is kept, so the element must not be empty.
				link.setPolarity(polarity.charAt(0));
			}

			String polarityPosition = xmlElem.getChildText("PolarityPosition");
			if (polarityPosition != null) {
				link.setPolarityPosition(Float.parseFloat(polarityPosition));
			}

			Element direction = xmlElem.getChild("Direction");
			if (direction != null) {
				link.setDirection(parsePoint(direction));
			}

			String height = xmlElem.getChildText("Height");
			if (height != null) {
				link.setHeight(Double.parseDouble(height));
			}

			Element color = xmlElem.getChild("Color");
			if (color != null) {
				link.setColor(parseInteger(color));
			}

			String lineWidth = xmlElem.getChildText("LineWidth");
			if (lineWidth != null) {
				link.setLineWidth(Integer.parseInt(lineWidth));
			}

			String delay = xmlElem.getChildText("Delay");
			if (delay != null) {
				link.setDelay(Boolean.parseBoolean(delay));
			}
			return link;
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		}
		return null;
	}

	private static FlowStockDependenceConnection parseFlowStockDependenceConnection(Element xmlElem, List<AbstractModelElement> createdElements) {
		try {
			long sourceId = Long.parseLong(xmlElem.getAttributeValue("SourceId"));
			long targetId = Long.parseLong(xmlElem.getAttributeValue("TargetId"));

			AbstractModelElement source = findModelElementById(createdElements, sourceId);
			AbstractModelElement target = findModelElementById(createdElements, targetId);

			if (source instanceof DynamicVariable && target instanceof DynamicVariable) {
				DynamicVariable sourceVar = (DynamicVariable) source;
				DynamicVariable targetVar = (DynamicVariable) target;

				// A missing Direct child reads as false.
				FlowStockDependenceConnection connection = ElementFactory.createFlowStockDependenceConnection(sourceVar,targetVar, Boolean.valueOf(xmlElem.getChildText("Direct")).booleanValue());

				parseAGEAttributes(connection, xmlElem);

				Element color = xmlElem.getChild("Color");
				if (color != null) {
					connection.setColor(parseInteger(color));
				}

				return connection;
			} else {
				System.err.println("Source or target of flow-stock dependency is invalid");
			}
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		}
		return null;
	}

	/**
	 * Linear scan that returns the first element with the id, or null when none matches.
	 */
	private static AbstractModelElement findModelElementById(List<AbstractModelElement> createdElements, Long id) {
		for (AbstractModelElement me : createdElements)
			if (me.getId() == id)
				return me;
		return null;
	}

	private static Variable parseCollectionVariable(Element xmlElem) {
		CollectionVariable var = new CollectionVariable();

		// loading class-specific stuff
		String collectionTypeString = xmlElem.getChildText("CollectionClass");
		if (collectionTypeString != null) {
			var.setCollectionClass(collectionTypeString);
		}

		String elementClass = xmlElem.getChildText("ElementClass");
		if (elementClass != null) {
			var.setElementClass(elementClass);
		}

		String valueElementClass = xmlElem.getChildText("ValueElementClass");
		if (valueElementClass != null) {
			var.setValueElementClass(valueElementClass);
		}

		String initializerCode = xmlElem.getChildText("CollectionInitializer");
		if (initializerCode != null) {
			var.setInitializerCode(initializerCode);
		}

		// An absent SaveInSnapshot attribute leaves the variable's default.
		String saveInSnapshotStr = xmlElem.getAttributeValue("SaveInSnapshot");
		if (saveInSnapshotStr != null) {
			Boolean saveInSnapshot = Boolean.valueOf(saveInSnapshotStr);
			var.setSaveInSnapshot(saveInSnapshot);
		}

		var.setAccessType(AccessTypeEnum.parseAccessTypeEnum(xmlElem.getAttributeValue("AccessType")));
		// A missing StaticVariable attribute parses as false.
		var.setStaticVariable(Boolean.parseBoolean(xmlElem.getAttributeValue("StaticVariable")));

		return var;
	}

	private static PlainVariable parsePlainVariable(Element xmlElem) {
		PlainVariable var = new PlainVariable();

		String type = xmlElem.getChildText("Type");
		type = translateTypeName(type);
		var.setType(type);

		Element initialValueElement = xmlElem.getChild("InitialValue");
		if (initialValueElement != null) {
			String initialValue = initialValueElement.getValue();
			var.setInitialValue(initialValue);
		}

		String saveInSnapshotStr = xmlElem.getAttributeValue("SaveInSnapshot");
		if (saveInSnapshotStr != null) {
			Boolean saveInSnapshot = Boolean.valueOf(saveInSnapshotStr);
			var.setSaveInSnapshot(saveInSnapshot);
		}

		var.setConstant(Boolean.parseBoolean(xmlElem.getAttributeValue("Constant")));
		var.setAccessType(AccessTypeEnum.parseAccessTypeEnum(xmlElem.getAttributeValue("AccessType")));
		var.setConstant(Boolean.parseBoolean(xmlElem.getAttributeValue("Constant")));
		var.setStaticVariable(Boolean.parseBoolean(xmlElem.getAttributeValue("StaticVariable")));

		return var;
	}

	private static Parameter parseParameter(Element xmlElem, List<Pair<HideCondition, Long>> hconds) {
		Parameter param = new Parameter();

		String saveInSnapshotStr = xmlElem.getAttributeValue("SaveInSnapshot");
		if (saveInSnapshotStr != null) {
			Boolean saveInSnapshot = Boolean.valueOf(saveInSnapshotStr);
			param.setSaveInSnapshot(saveInSnapshot);
		}

		List<?> argChildren = xmlElem.getChildren("MethodArgument");
		List methodArguments = new ArrayList(argChildren.size());
		for (Iterator<?> i = argChildren.iterator(); i.hasNext();) {
			Element methodArgument = (Element) i.next();
			methodArguments.add(parseMethodArgument(methodArgument));
		}
		// The arguments are always set, to an empty list when there are no MethodArgument
		// children.
		param.setArguments(methodArguments);

		String type = xmlElem.getChildText("Type");
		if (type != null) {
			param.setType(translateTypeName(type));
		}

		// This relies on the type set just above. With no SdArray child, a HyperArray type marks
		// the parameter as a system dynamics array.
		String isSdArray = xmlElem.getChildText("SdArray");
		if (isSdArray != null) {
			param.setSystemDynamicsArray(Boolean.parseBoolean(isSdArray));
		} else {
			param.setSystemDynamicsArray("HyperArray".equals(param.getType()));
		}

		// An explicit ModificatorType wins and must name a constant. Otherwise the older Dynamic
		// flag maps a void type to ACTION and any other type to DYNAMIC. When the flag is absent
		// or false, the modificator is left untouched.
		Attribute modificatorType = xmlElem.getAttribute("ModificatorType");
		if (modificatorType != null) {
			String modificator = modificatorType.getValue();
			param.setModificator(ModificatorEnum.valueOf(modificator));
		} else {
			Boolean isDynamic = Boolean.valueOf(xmlElem.getAttributeValue("Dynamic"));
			if (isDynamic) {
				ModificatorEnum aeModificator = "void".equals(param.getType()) ? ModificatorEnum.ACTION : ModificatorEnum.DYNAMIC;
				param.setModificator(aeModificator);
			}
		}

		List<?> dimChildren = xmlElem.getChildren("Dimension");
		List<DimensionReference> refs = new ArrayList<DimensionReference>();
		for (Iterator<?> i = dimChildren.iterator(); i.hasNext();) {
			Element j = (Element) i.next();
			DimensionReference ref = processDimensionReference(j);
			refs.add(ref);
		}
		// An empty list is not set, so the parameter keeps whatever references it already had.
		if (refs.size() > 0) {
			param.setDimensionReferences(refs);
		}

		Element onChangeCode = xmlElem.getChild("OnChangeCode");
		if (onChangeCode != null) {
			param.setOnChangeCode(onChangeCode.getValue());
		}

		Element parameterEditor = xmlElem.getChild("ParameterEditor");
		if (parameterEditor != null) {
			parseParameterEditorAttributes(param.getParamEditor(), parameterEditor, hconds);
		}

		// This runs after the editor and the dimensions are read, because it can replace both.
		String defaultValue = xmlElem.getChildText("DefaultValue");
		parseParameterDefaultValue(xmlElem, param, defaultValue);

		return param;
	}

	private static void parseParameterDefaultValue(Element xmlElem, Parameter param, String defValue) {
		if (defValue != null) {
			if ("HyperArray".equals(param.getType())) {
				// Files older than 6.2.3 keep a HyperArray instance creation: keep only the array
				// initializer and turn the other names into dimension references
				if (Utils.isHyperArrayInstanceCreation(defValue) && currentVersion != null && currentVersion.compareTo(ALPVersion.get(6, 2, 3)) < 0) {
					ASTParser parser = ASTParser.newParser(AST.JLS3);
					parser.setKind(ASTParser.K_EXPRESSION);
					parser.setSource(defValue.toCharArray());
					ASTNode ast = parser.createAST(null);

					final String[] arrayText = new String[1];
					final java.util.List<String> refTexts = new ArrayList<String>();

					ast.accept(new ASTVisitor() {
						@Override
						public boolean visit(ArrayInitializer node) {
							// Each visit overwrites the slot, so with nested initializers the last
							// one visited is kept.
							arrayText[0] = node.toString();
							return super.visit(node);
						}

						@Override
						public boolean visit(SimpleName node) {
							String nodeText = node.toString();
							if (!"HyperArray".equals(nodeText)) {
								refTexts.add(node.toString());
							}
							return super.visit(node);
						}
					});

					// When the expression holds no array initializer, the default value becomes
					// null.
					defValue = arrayText[0];

					String packageName = getModelJavaPackageName(xmlElem);
					java.util.List<DimensionReference> refs = new ArrayList<DimensionReference>();
					for (String refName : refTexts) {
						refs.add(new DimensionReference(packageName, refName));
					}
					// These references replace any read from Dimension children in parseParameter,
					// because this runs after them.
					if (refs.size() > 0) {
						param.setDimensionReferences(refs);
					}
				}
				// This applies to every HyperArray default, old or new. It also overrides the
				// editor type read from ParameterEditor, which is parsed before this call.
				param.getParamEditor().setEditorContolType(EditorControlEnum.HYPER_ARRAY_EDITOR);
			}

			param.setDefaultValue(defValue);
		}
	}

	private static String getModelJavaPackageName(Element xmlElem) {
		Element parent = xmlElem.getParentElement();
		// The name is read before the null check, so xmlElem must have a parent element. With no
		// Model ancestor the package name is the empty string.
		while (!"Model".equals(parent.getName())) {
			parent = parent.getParentElement();
			if (parent == null) {
				break;
			}
		}

		String packageName = parent == null ? "" : parent.getChildText("JavaPackageName");
		return packageName;
	}

	private static void parseParameterEditorAttributes(ParameterEditor parameterEditor, Element parameterEditorE,
            List<Pair<HideCondition, Long>> hconds) {
		parseAMEAttributes(parameterEditor, parameterEditorE);

		parameterEditor.setLabel(parameterEditorE.getChildText("Label"));

		Element editorContolTypeElement = parameterEditorE.getChild("EditorContolType");

		// The alpv7value attribute wins over the element text, and the EditorContolType child must
		// exist. Empty text gives the empty string, which valueOf rejects, so it ends up as
		// TEXT_BOX like any unknown name.
		String editorContolTypeText = editorContolTypeElement.getAttributeValue("alpv7value");
		if (editorContolTypeText == null) {
			editorContolTypeText = editorContolTypeElement.getText();
		}

		if (editorContolTypeText != null) {
			try {
				parameterEditor.setEditorContolType(EditorControlEnum.valueOf(editorContolTypeText));
			} catch (IllegalArgumentException e) {
				parameterEditor.setEditorContolType(EditorControlEnum.TEXT_BOX);
			}
		}

		List<?> hide_conditions = parameterEditorE.getChildren("HideCondition");
		if (hide_conditions != null) {
			for (Iterator<?> j = hide_conditions.iterator(); j.hasNext();) {
				Element hide_conditionXML = (Element) j.next();
				// A bad hide condition is logged and skipped. That covers a missing or unknown
				// Operation and a missing or non-numeric ParameterId. The pair goes into hconds
				// before the editor gets the condition, so such a failure leaves neither holding
				// it.
				try {
					// The parameter is left null here. The pair below keeps its ParameterId next
					// to it in hconds.
					HideCondition hideCondition = new HideCondition(null, OperationEnum.valueOf(hide_conditionXML.getChildText("Operation")), hide_conditionXML.getChildText("Value"));
					parseAMEAttributes(hideCondition, hide_conditionXML);
					hconds.add(new Pair<HideCondition, Long>(hideCondition, Long.valueOf(hide_conditionXML.getChildText("ParameterId"))));
					parameterEditor.addModelElement(hideCondition);
				} catch (Throwable e) {
					System.err.println("ActiveObjectClassSerializationUtil.parseParameterEditorAttributes(): Couldnot parse HideCondition");
					e.printStackTrace();
				}
			}
		}

		List<?> predef = parameterEditorE.getChildren("PredefParamValue");
		if (predef != null) {
			for (Iterator<?> j = predef.iterator(); j.hasNext();) {
				Element predefE = (Element) j.next();
				PredefParamValue ppv = new PredefParamValue();
				parseAMEAttributes(ppv, predefE);
				String ppvalue = predefE.getChildText("Value");
				if (ppvalue != null) {
					ppv.setValue(ppvalue);
				}
				parameterEditor.addPredefinedParameterValue(ppv);
			}
		}

		String minSliderValue = parameterEditorE.getChildText("MinSliderValue");
		if (minSliderValue != null) {
			parameterEditor.setMinSliderValue(minSliderValue);
		}
		String maxSliderValue = parameterEditorE.getChildText("MaxSliderValue");
		if (maxSliderValue != null) {
			parameterEditor.setMaxSliderValue(maxSliderValue);
		}

		String angleUnits = parameterEditorE.getChildText("AngleUnits");
		if (angleUnits != null) {
			// An unknown name throws IllegalArgumentException, which is not caught here.
			parameterEditor.setAngleUnits(AngleUnits.valueOf(angleUnits));
		}

		DelimeterType delimeterType = null;
		String delimeterTypeStr = parameterEditorE.getChildText("DelimeterType");
		// An explicit DelimeterType wins. The older Separator flag maps true to SEPARATOR, and
		// otherwise the delimiter is left unchanged.
		if (delimeterTypeStr != null) {
			delimeterType = DelimeterType.valueOf(delimeterTypeStr);
		} else {
			String separatorStr = parameterEditorE.getChildText("Separator");
			if (separatorStr != null && Boolean.parseBoolean(separatorStr)) {
				delimeterType = DelimeterType.SEPARATOR;
			}
		}
		if (delimeterType != null) {
			parameterEditor.setDelimeterType(delimeterType);
		}

		String startSectionWithName = parameterEditorE.getChildText("StartSection");
		if (startSectionWithName != null) {
			parameterEditor.setStartSectionWithName(startSectionWithName);
		}
	}

	private static FlowAuxVariable parseFlowAuxVariable(Element xmlElem) {
		FlowAuxVariable var = new FlowAuxVariable();

		boolean constant = Boolean.parseBoolean(xmlElem.getAttributeValue("Constant"));
		var.setConstant(constant);
		boolean external = Boolean.parseBoolean(xmlElem.getAttributeValue("External"));
		var.setExternal(external);

		Element formulaElement = xmlElem.getChild("Formula");
		if (formulaElement != null) {
			String formula = formulaElement.getValue();
			var.setFormula(formula);
		}

		Element valueElement = xmlElem.getChild("Value");
		if (valueElement != null) {
			String value = valueElement.getValue();
			var.setValue(value);
		}

		boolean isArray = Boolean.parseBoolean(xmlElem.getAttributeValue("Array"));
		var.setArray(isArray);

		// a variable with nothing to compute becomes the constant 0
		if (!external && !isArray && !constant && (var.getFormula() == null || var.getFormula().trim().length() == 0)) {
			var.setConstant(true);
			var.setValue("0");
		}

		boolean isFlow = Boolean.parseBoolean(xmlElem.getAttributeValue("Flow"));
		var.setFlow(isFlow);

		// The Array attribute flag and the Array child description are read independently of each
		// other.
		Element arrayDescriptionElement = xmlElem.getChild("Array");
		if (arrayDescriptionElement != null) {
			parseArrayDescription(arrayDescriptionElement, var);
		}

		parseDynamicVariableAttributes(xmlElem, var);

		return var;
	}

	private static Flow parseFlow(Element xmlElem, List<AbstractModelElement> createdElements) {
		AbstractModelElement source = null;
		AbstractModelElement target = null;

		String sourceID = xmlElem.getAttributeValue("SourceId");
		if (sourceID != null) {
			long sourceId = Long.parseLong(sourceID);
			source = findModelElementById(createdElements, sourceId);
		}

		String targetID = xmlElem.getAttributeValue("TargetId");
		if (targetID != null) {
			long targetId = Long.parseLong(targetID);
			target = findModelElementById(createdElements, targetId);
		}

		// Either end may be null when its id attribute is missing or matches no element.
		Flow var = Flow.createInstance((IConnectable)source, (IConnectable)target);

		boolean constant = Boolean.parseBoolean(xmlElem.getAttributeValue("Constant"));
		var.setConstant(constant);

		boolean external = Boolean.parseBoolean(xmlElem.getAttributeValue("External"));
		var.setExternal(external);

		Element formulaElement = xmlElem.getChild("Formula");
		if (formulaElement != null) {
			String formula = formulaElement.getValue();
			var.setFormula(formula);
		}

		Element valueElement = xmlElem.getChild("Value");
		if (valueElement != null) {
			String value = valueElement.getValue();
			var.setValue(value);
		}

		Element color = xmlElem.getChild("Color");
		if (color != null) {
			var.setColor(parseInteger(color));
		}

		Element valveIndex = xmlElem.getChild("ValveIndex");
		if (valveIndex != null) {
			var.setValveIndex(Integer.parseInt(valveIndex.getValue()));
		}

		boolean isArray = Boolean.parseBoolean(xmlElem.getAttributeValue("Array"));
		var.setArray(isArray);

		Element arrayDescriptionElement = xmlElem.getChild("Array");
		if (arrayDescriptionElement != null) {
			parseArrayDescription(arrayDescriptionElement, var);
		}

		parseDynamicVariableAttributes(xmlElem, var);

		// The Points child must exist. Points are added in document order.
		Element points = xmlElem.getChild("Points");
		List<?> children = points.getChildren("Point");

		PointList pointList = new PointList();
		for (Iterator<?> j = children.iterator(); j.hasNext();) {
			Element child = (Element)j.next();
			Point point = parsePoint(child);
			pointList.addPoint(point);
		}
		var.setPointList(pointList);

		return var;
	}

}
