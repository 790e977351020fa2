package com.xj.anylogic.serialization;

import com.xj.anylogic.AnyLogicCorePlugin;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.IUnitable;
import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.geometry3d.Vector3D;
import com.xj.anylogic.objectmodel.elements.geometry3d.Vector3DImpl;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.Label;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CustomExpression;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.EquationStyleEnum;
import com.xj.anylogic.objectmodel.elements.graphical.variables.FlowAuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Shadow;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.objectmodel.elements.references.DimensionItemReference;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import com.xj.anylogic.objectmodel.elements.references.ItemReference;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;
import com.xj.anylogic.objectmodel.elements.util.StringUtilities;
import com.xj.anylogic.ui.ConnectionUtils;
import com.xj.anylogic.ui.ElementFactory;
import com.xj.anylogic.util.ErrorHandlingUtils;
import com.xj.anylogic.util.IdGenerator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.PrecisionDimension;
import org.eclipse.draw2d.geometry.PrecisionPoint;
import org.jdom.Element;

/**
 * Utility class with methods to read child model elements of {@link ActiveObjectClass} in XML format.
 */
@SuppressWarnings("rawtypes")
public class ActiveObjectClassSerializationUtil {
	private static final Map<String, String> propertyAliases;
	/** Current version of the xml file format according to which the model is being deserialized. */
	private static ALPVersion currentVersion;

	private static final ALPVersion latestVersion;

	/** Default flow length used when one of the flow ends is missing */
	private static final int defaultLimit = 50;

	/**
	 * Creates a new {@link Flow} instance based on the specified {@link FlowAuxVariable}.
	 */
	private static Flow createFlow(FlowAuxVariable flowAuxVar, StockVariable source, StockVariable target) {
		AbstractGraphicalElement fixedSource = null;
		AbstractGraphicalElement fixedTarget = null;
		if (source != null) {
			fixedSource = ConnectionUtils.fixConnectionEnd(flowAuxVar, source);
		}
		if (target != null) {
			fixedTarget = ConnectionUtils.fixConnectionEnd(flowAuxVar, target);
		}
		Flow flow = Flow.createInstance((IConnectable) fixedSource, (IConnectable) fixedTarget);
		parseAGEAttributes(flowAuxVar, flow);

		if (fixedSource != null) {
			flow.setX(fixedSource.getX());
			flow.setY(fixedSource.getY());
		} else {
			// With no source, the target must be non-null. The flow start goes defaultLimit units
			// back from the variable, directly away from the target. For example, a variable at
			// (100,100) and a target at (130,140) give dx=30, dy=40 and a length of 50, so the
			// start is (70,60).
			double dx = fixedTarget.getX() - flowAuxVar.getX();
			double dy = fixedTarget.getY() - flowAuxVar.getY();
			double linkLength = Math.hypot(dx, dy);
			double yLimit = defaultLimit * dy / linkLength;
			flow.setX((int) (flowAuxVar.getX() - defaultLimit * dx / linkLength));
			flow.setY((int) (flowAuxVar.getY() - yLimit));
		}
		// Taken after the start position is final, because every point of the flow's point list is
		// stored relative to this position.
		final Point fmlpPos = new Point(flow.getX(), flow.getY());
		Label fmlpLbl = new Label(flow);
		fmlpLbl.setX(flowAuxVar.getLabel().getX());
		fmlpLbl.setY(flowAuxVar.getLabel().getY());
		flow.setLabel(fmlpLbl);

		flow.setConstant(flowAuxVar.isConstant());
		flow.setExternal(flowAuxVar.isExternal());
		flow.setFormula(flowAuxVar.getFormula());
		flow.setValue(flowAuxVar.getValue());
		flow.setColor(flowAuxVar.getColor());
		flow.setArray(flowAuxVar.isArray());
		copyDynamicVariableAttributes(flowAuxVar, flow);
		copyShadows(flowAuxVar, flow);
		flow.setPointList(createFlowPointList(fmlpPos, flowAuxVar, fixedSource, fixedTarget));
		// Index 1 is the middle point of the point list, which sits at the variable's position.
		flow.setValveIndex(1);
		return flow;
	}


	/**
	 * Same copy as createAuxVariable, plus one Link for each incoming and each outgoing
	 * connection. Only incoming links get their coordinates set up here. All links get height 0.
	 */
	private static AuxVariable createAuxVariableWithLinks(FlowAuxVariable flowAuxVar, List<IConnectable> incomingConnections,
			List<IConnectable> outgoingConnections, List<AbstractModelElement> addedElements) {
		AuxVariable aux = new AuxVariable();
		parseAGEAttributes(flowAuxVar, aux);
		aux.setX(flowAuxVar.getX());
		aux.setY(flowAuxVar.getY());
		Label auxLabel = new Label(aux);
		auxLabel.setX(flowAuxVar.getLabel().getX());
		auxLabel.setY(flowAuxVar.getLabel().getY());
		aux.setLabel(auxLabel);

		aux.setConstant(flowAuxVar.isConstant());
		aux.setExternal(flowAuxVar.isExternal());
		aux.setFormula(flowAuxVar.getFormula());
		aux.setValue(flowAuxVar.getValue());
		aux.setColor(flowAuxVar.getColor());
		aux.setArray(flowAuxVar.isArray());
		copyDynamicVariableAttributes(flowAuxVar, aux);
		copyShadows(flowAuxVar, aux);

		// Each connection gets a new Link between the aux variable and that element. It is
		// appended to the caller's addedElements list, which this method changes.
		for (IConnectable incomingConnection : incomingConnections) {
			AbstractGraphicalElement[] ends = new AbstractGraphicalElement[2];
			ConnectionUtils.fixConnectionEnds(aux, (AbstractGraphicalElement) incomingConnection, ends);
			Link incomingLink = Link.createInstance((IConnectable) ends[0], (IConnectable) ends[1]);
			incomingLink.setLabel(new Label(incomingLink));
			ModelUtilities.setupLinkCoordinates(incomingLink);
			incomingLink.setHeight(0);
			addedElements.add(incomingLink);
		}

		for (IConnectable outgoingConnection : outgoingConnections) {
			AbstractGraphicalElement[] ends = new AbstractGraphicalElement[2];
			ConnectionUtils.fixConnectionEnds(aux, (AbstractGraphicalElement) outgoingConnection, ends);
			Link outgoingLink = Link.createInstance((IConnectable) ends[0], (IConnectable) ends[1]);
			outgoingLink.setLabel(new Label(outgoingLink));
			outgoingLink.setHeight(0);
			addedElements.add(outgoingLink);
		}

		return aux;
	}

	private static AuxVariable createAuxVariable(FlowAuxVariable flowAuxVar) {
		AuxVariable aux = new AuxVariable();
		parseAGEAttributes(flowAuxVar, aux);
		aux.setX(flowAuxVar.getX());
		aux.setY(flowAuxVar.getY());
		Label auxLabel = new Label(aux);
		auxLabel.setX(flowAuxVar.getLabel().getX());
		auxLabel.setY(flowAuxVar.getLabel().getY());
		aux.setLabel(auxLabel);

		aux.setConstant(flowAuxVar.isConstant());
		aux.setExternal(flowAuxVar.isExternal());
		aux.setFormula(flowAuxVar.getFormula());
		aux.setValue(flowAuxVar.getValue());
		aux.setColor(flowAuxVar.getColor());
		aux.setArray(flowAuxVar.isArray());
		copyDynamicVariableAttributes(flowAuxVar, aux);
		copyShadows(flowAuxVar, aux);

		return aux;
	}


	private static AuxVariable parseAuxVariable(Element varNode) {
		AuxVariable auxVariable = new AuxVariable();
		auxVariable.setConstant(Boolean.parseBoolean(varNode.getAttributeValue("Constant")));
		auxVariable.setExternal(Boolean.parseBoolean(varNode.getAttributeValue("External")));
		Element formulaNode = varNode.getChild("Formula");
		if (formulaNode != null) {
			auxVariable.setFormula(formulaNode.getValue());
		}
		Element valueNode = varNode.getChild("Value");
		if (valueNode != null) {
			auxVariable.setValue(valueNode.getValue());
		}
		Element colorNode = varNode.getChild("Color");
		if (colorNode != null) {
			auxVariable.setColor(parseInteger(colorNode));
		}
		// The Array attribute is the array flag, and a missing attribute means false. The Array
		// child element is separate and holds dimensions and custom expressions.
		auxVariable.setArray(Boolean.parseBoolean(varNode.getAttributeValue("Array")));
		Element dimensionsAndCustomExpressionsNode = varNode.getChild("Array");
		if (dimensionsAndCustomExpressionsNode != null) {
			parseDimensionsAndExpressions(dimensionsAndCustomExpressionsNode, auxVariable);
		}
		parseShadows(varNode, auxVariable);
		return auxVariable;
	}

	private static void parseDimensionsAndExpressions(Element dimensionsAndCustomExpressionsNode,
			DynamicVariable variable) {
		List<Element> dimensionNodes = dimensionsAndCustomExpressionsNode.getChildren("Dimension");
		List<DimensionReference> dimRefs = new ArrayList<>(dimensionNodes.size());
		for (Element dimNode : dimensionNodes) {
			DimensionReference reference = processDimensionReference(dimNode);
			dimRefs.add(reference);
		}

		variable.setDimensionReferences(dimRefs);
		// A coordinate is first read as an item reference, which needs ItemName. If that fails it
		// falls back to a plain dimension reference. If neither matches, null is added, so the
		// list keeps one entry per Coordinate node.
		for (Element customExpressionNode : (List<Element>) dimensionsAndCustomExpressionsNode.getChildren("CustomExpression")) {
			List<Element> references = customExpressionNode.getChildren("Coordinate");
			List<ClassReference> classRefs = new ArrayList<>(references.size());
			for (int i = 0; i < references.size(); i++) {
				Element coordinateNode = references.get(i);
				ClassReference reference = (ClassReference) processDimensionItemReference(coordinateNode);
				if (reference == null) {
					reference = (ClassReference) processDimensionReference(coordinateNode);
				}
				classRefs.add(reference);
			}
			String expression = customExpressionNode.getChildText("Expression");
			CustomExpression customExpression = ElementFactory.create(CustomExpression.class);
			String id = customExpressionNode.getChildText("Id");
			// A malformed Id is not caught here, so NumberFormatException leaves this method.
			// parseAMEAttributes handles this case differently and generates an id instead.
			if (id != null) {
				customExpression.setId(Long.parseLong(id));
			}
			customExpression.setCoordinates(classRefs);
			if (expression != null) {
				customExpression.setExpression(expression);
			}
			variable.addCustomExpression(customExpression);
		}
	}

	/**
	 * Adds the same CustomExpression instances to the target rather than copies, so both variables
	 * hold the same expression objects. Shadows, by contrast, are copied one by one.
	 */
	private static void copyDynamicVariableAttributes(DynamicVariable from, DynamicVariable to) {
		to.setDimensionReferences(from.getDimensionReferences());
		for (CustomExpression expression : (List<CustomExpression>) from.getCustomExpressions()) {
			to.addCustomExpression(expression);
		}
	}

	private static void copyShadows(DynamicVariable from, DynamicVariable to) {
		for (Shadow shadow : (Collection<Shadow>) from.getShadows()) {
			to.addShadow(copyShadow(shadow));
		}
	}

	/**
	 * Gives the copy a fresh id, but that id survives only when the source id is 0, because
	 * parseAGEAttributes below copies any non-zero source id over it. The label is set here and
	 * that call leaves it as is.
	 */
	private static Shadow copyShadow(Shadow source) {
		Shadow target = new Shadow();
		target.setId(IdGenerator.getId());
		target.setX(source.getX());
		target.setY(source.getY());
		Label targetLabel = new Label(target);
		targetLabel.setX(source.getLabel().getX());
		targetLabel.setY(source.getLabel().getY());
		target.setLabel(targetLabel);
		parseAGEAttributes(source, target);
		return target;
	}

	private static void parseShadows(Element varNode, DynamicVariable variable) {
		for (Element shadowNode : (List<Element>) varNode.getChildren("Shadow")) {
			Shadow shadow = parseShadow(shadowNode);
			if (shadow != null) {
				variable.addShadow(shadow);
			}
		}
	}

	private static Shadow parseShadow(Element shadowNode) {
		Shadow shadow = new Shadow();
		parseAGEAttributes(shadow, shadowNode);
		return shadow;
	}

	private static StockVariable parseStockVariable(Element varNode) {
		StockVariable stock = new StockVariable();
		Element expressionNode = varNode.getChild("Expression");
		if (expressionNode != null) {
			stock.setExpression(expressionNode.getValue());
		}
		Element initialValueNode = varNode.getChild("InitialValue");
		if (initialValueNode != null) {
			stock.setInitialValue(initialValueNode.getValue());
		}
		stock.setArray(Boolean.parseBoolean(varNode.getAttributeValue("Array")));
		String equationStyle = varNode.getChildText("EquationStyle");
		// A missing EquationStyle falls back to custom. A name that is not an enum constant makes
		// valueOf throw IllegalArgumentException.
		stock.setEquationStyle(equationStyle != null ? EquationStyleEnum.valueOf(equationStyle)
				: EquationStyleEnum.custom);

		String width = varNode.getChildText("Width");
		if (width != null) {
			stock.setWidth(Double.parseDouble(width));
		}
		String height = varNode.getChildText("Height");
		if (height != null) {
			stock.setHeight(Double.parseDouble(height));
		}
		Element colorNode = varNode.getChild("Color");
		if (colorNode != null) {
			stock.setColor(parseInteger(colorNode));
		}
		Element dimensionsAndCustomExpressionsNode = varNode.getChild("Array");
		if (dimensionsAndCustomExpressionsNode != null) {
			parseDimensionsAndExpressions(dimensionsAndCustomExpressionsNode, stock);
		}
		parseShadows(varNode, stock);
		return stock;
	}

	/**
	 * Returns null when a coordinate is not a valid number. Callers must handle a null point.
	 */
	private static Point parsePoint(Element positionElement) {
		PrecisionPoint point = null;
		try {
			double x = Double.parseDouble(positionElement.getChildText("X"));
			double y = Double.parseDouble(positionElement.getChildText("Y"));
			point = new PrecisionPoint(x, y);
		} catch (NumberFormatException e) {
			System.err.println("Element coordinates are not valid:" + positionElement.getName());
			e.printStackTrace();
		}
		return point;
	}



	/**
	 * Builds three points: the flow start, the valve at the variable, and the end. All three are
	 * made relative to position, so the first point is always (0,0). At least one of source and
	 * target must be non-null, since the last branch reads the target.
	 */
	private static PointList createFlowPointList(Point position, FlowAuxVariable variable, AbstractGraphicalElement source, AbstractGraphicalElement target) {
		PointList result = new PointList(3);
		double[] x = new double[3];
		double[] y = new double[3];
		if (source != null && target != null) {
			x[0] = position.x;
			y[0] = position.y;
			x[1] = variable.getX();
			y[1] = variable.getY();
			x[2] = target.getX();
			y[2] = target.getY();
		} else if (source != null) { // so we have target = null
			x[0] = position.x;
			y[0] = position.y;
			x[1] = variable.getX();
			y[1] = variable.getY();
			// With no target, the end goes defaultLimit units past the variable, along the line
			// from the start through the variable. For example, a start at (0,0) and a variable at
			// (30,40) give a length of 50, so the end is (60,80).
			double dx = variable.getX() - position.x;
			double dy = variable.getY() - position.y;
			double linkLength = Math.hypot(dx, dy); // sets default distance to target as defaultLimit
			double yLimit = defaultLimit * dy / linkLength;
			x[2] = (int) (variable.getX() + defaultLimit * dx / linkLength);
			y[2] = (int) (variable.getY() + yLimit);
		} else {
			x[0] = position.x;
			y[0] = position.y;
			x[1] = variable.getX();
			y[1] = variable.getY();
			x[2] = target.getX();
			y[2] = target.getY();
		}
		for (int i = 0; i < 3; i++) {
			result.addPoint(new PrecisionPoint(x[i] - position.x, y[i] - position.y));
		}
		return result;
	}


	private static Vector3D parseVector3D(Element positionElement) {
		Vector3DImpl point = null;
		try {
			double x = Double.parseDouble(positionElement.getChildText("X"));
			double y = Double.parseDouble(positionElement.getChildText("Y"));
			// Z is optional and defaults to 0, so 2D positions read as points on the z=0 plane.
			double z = 0;
			String zStr = positionElement.getChildText("Z");
			if (zStr != null) {
				z = Double.parseDouble(zStr);
			}
			point = new Vector3DImpl(x, y, z);
		} catch (NumberFormatException e) {
			System.err.println("Element coordinates are not valid:" + positionElement.getName());
			e.printStackTrace();
		}
		return point;
	}

	/**
	 * Unlike the point parsers, this reads Width and Height from attributes, not child elements.
	 * It returns null on a malformed number.
	 */
	private static Dimension parseDimension(Element dimensionElement) {
		PrecisionDimension dimension = null;
		try {
			double width = Double.parseDouble(dimensionElement.getAttributeValue("Width"));
			double height = Double.parseDouble(dimensionElement.getAttributeValue("Height"));
			dimension = new PrecisionDimension(width, height);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return dimension;
	}

	/**
	 * Both numbers are parsed before either is set, so a malformed value leaves the element's
	 * position untouched, not half updated.
	 */
	public static void processPosition(Element positionElement, AbstractGraphicalElement agE) {
		double x;
		double y;
		try {
			x = Double.parseDouble(positionElement.getChildText("X"));
			y = Double.parseDouble(positionElement.getChildText("Y"));
			agE.setX(x);
			agE.setY(y);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A missing or malformed Id gets a generated one. A missing Name or ExcludeFromBuild leaves
	 * the element's current value. A missing Description becomes an empty string, with line
	 * separators normalized.
	 */
	public static void parseAMEAttributes(AbstractModelElement element, Element amEElement) {
		// Id
		String id = amEElement.getChildText("Id");
		try {
			element.setId(id != null ? Long.parseLong(id) : IdGenerator.getId());
		} catch (NumberFormatException e) {
			// Malformed id: generate a new one
			element.setId(IdGenerator.getId());
		}

		// Name
		String name = amEElement.getChildText("Name");
		if (name != null) {
			element.setName(name);
		}
		element.setDescription(StringUtilities.fixLineSeparators(emptyIfNull(amEElement.getChildText("Description"))));

		String excludeFromBuild = amEElement.getChildText("ExcludeFromBuild");
		if (excludeFromBuild != null) {
			element.setExcludeFromBuild(Boolean.parseBoolean(excludeFromBuild));
		}
	}

	/**
	 * A Unit child turns units on. Without it, the element's unit settings are left as they are.
	 */
	private static void parseUnit(IUnitable element, Element node) {
		String unit = node.getChildText("Unit");
		if (unit != null) {
			element.setUseUnits(true);
			element.setUnit(unit);
		}
	}

	/**
	 * An id of 0 counts as unset, and the target then keeps its own id. Name, description and the
	 * exclude flag are always overwritten, even when null.
	 */
	public static void parseAMEAttributes(AbstractModelElement source, AbstractModelElement target) {
		if (source.getId() != 0L) {
			target.setId(source.getId());
		}
		target.setName(source.getName());
		target.setDescription(source.getDescription());
		target.setExcludeFromBuild(source.isExcludeFromBuild());
	}

	public static void parseAGEAttributes(AbstractGraphicalElement agE, Element agElement) {
		parseAMEAttributes(agE, agElement);

		if (agE instanceof IUnitable) {
			parseUnit((IUnitable) agE, agElement);
		}

		// The label is replaced only when a Label child exists. Otherwise the element keeps the
		// label it already has.
		Element labelElement = agElement.getChild("Label");
		if (labelElement != null) {
			Label label = new Label(agE);
			processPosition(labelElement, label);
			agE.setLabel(label);
		}
		processPosition(agElement, agE);

		String isPublic = agElement.getChildText("PublicFlag");
		if (isPublic != null) {
			agE.setPublicFlag(Boolean.parseBoolean(isPublic));
		}
		String isPresentation = agElement.getChildText("PresentationFlag");
		if (isPresentation != null) {
			agE.setShowAtRuntime(Boolean.parseBoolean(isPresentation));
		}
		String isShowLabel = agElement.getChildText("ShowLabel");
		if (isShowLabel != null) {
			agE.setShowLabel(Boolean.parseBoolean(isShowLabel));
		}

	}

	public static void parseAGEAttributes(AbstractGraphicalElement source, AbstractGraphicalElement target) {
		parseAMEAttributes(source, target);
		target.setPublicFlag(source.isPublicFlag());
		target.setShowAtRuntime(source.isShowAtRuntime());
		target.setShowLabel(source.isShowLabel());
	}


	/**
	 * Converts the element to {@link ParamNameValue} object.
	 * <p>
	 * Sample xml:
	 *
	 * <pre>
	 * <code>
	 *    &lt;xsd:complexType name="parameterNameValueType"&gt;
	 *		&lt;xsd:sequence&gt;
	 *			&lt;xsd:element name="ParameterName" type="xsd:string"/&gt;
	 *			&lt;xsd:element name="ParameterValue" type="xsd:string" minOccurs="0"/&gt;
	 *		&lt;/xsd:sequence&gt;
	 *	&lt;/xsd:complexType&gt;
	 * </code>
	 * </pre>
	 *
	 * An optional "Properties" child holds "Property" elements with "Key" and "Value".
	 *
	 * @return new {@link ParamNameValue} object
	 */
	public static ParamNameValue processParamNameValueElement(Element parNameValElement) {
		String name = parNameValElement.getChildText("ParameterName");
		String value = parNameValElement.getChildText("ParameterValue");
		// Properties stays null when there is no Properties child. It is an empty map when the
		// child exists but holds no Property elements. With duplicate keys the last one wins.
		// ParameterValue may be null.
		Map<String, String> properties = null;
		Element propertiesElement = parNameValElement.getChild("Properties");
		if (propertiesElement != null) {
			properties = new HashMap<>();
			for (Element propertyElement : (List<Element>) propertiesElement.getChildren("Property")) {
				properties.put(propertyElement.getChildText("Key"),
						propertyElement.getChildText("Value"));
			}
		}

		return new ParamNameValue(name, value, properties);
	}

	private static String emptyIfNull(String value) {
		return value != null ? value : "";
	}

	/**
	 * Returns null unless both PackageName and ClassName are present.
	 */
	public static <C extends AbstractModelElement> ClassReference<C> processClassReference(
			Element refValElement) {
		String packageName = refValElement.getChildText("PackageName");
		String className = refValElement.getChildText("ClassName");
		return packageName != null && className != null ? new ClassReference<>(packageName, className) : null;
	}

	/**
	 * Returns null unless PackageName, ClassName and ItemName are all present.
	 */
	public static <I extends AbstractModelElement, C extends AbstractModelElement> ItemReference<I, C> processItemReference(
			Element refValElement) {
		String packageName = refValElement.getChildText("PackageName");
		String className = refValElement.getChildText("ClassName");
		String itemName = refValElement.getChildText("ItemName");
		return packageName != null && className != null && itemName != null ? new ItemReference<I, C>(packageName,
				className, itemName) : null;
	}

	public static DimensionReference processDimensionReference(Element refValElement) {
		String packageName = refValElement.getChildText("PackageName");
		String className = refValElement.getChildText("ClassName");

		return packageName != null && className != null ? new DimensionReference(packageName, className)
				: null;
	}

	public static DimensionItemReference processDimensionItemReference(Element refValElement) {
		String packageName = refValElement.getChildText("PackageName");
		String className = refValElement.getChildText("ClassName");
		String itemName = refValElement.getChildText("ItemName");

		return packageName != null && className != null && itemName != null ? new DimensionItemReference(packageName,
				className, itemName) : null;
	}


	/**
	 * Static state, shared by every deserialization in the process, not per model.
	 */
	public static void setAlpVersion(ALPVersion alpVersion) {
		currentVersion = alpVersion;
	}

	/**
	 * Follows the same rule as the Id in parseAMEAttributes: a missing or malformed value yields a
	 * generated id.
	 */
	private static long parseIdOrGenerate(String attrValue) {
		long id = 0L;
		try {
			id = attrValue != null ? Long.parseLong(attrValue) : IdGenerator.getId();
		} catch (NumberFormatException e) {
			id = IdGenerator.getId();
		}
		return id;
	}

	/**
	 * A malformed number is logged and read as 0, so parsing continues.
	 */
	private static double parseDoubleOrZero(String s) {
		double doubleValue = 0;
		try {
			doubleValue = Double.parseDouble(s);
		} catch (NumberFormatException e) {
			ErrorHandlingUtils.log(AnyLogicCorePlugin.getDefault(), e);
		}
		return doubleValue;
	}

	/** Throws the given throwable without declaring it as checked. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
