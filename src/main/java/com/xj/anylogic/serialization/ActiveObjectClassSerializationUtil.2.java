package com.xj.anylogic.serialization;

import com.xj.anylogic.AnyLogicCorePlugin;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.agents.LayoutTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.NeigborhoodTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.NetworkTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.SpaceTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.AgentLink;
import com.xj.anylogic.objectmodel.elements.graphical.AgentLinkTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObjectPresentation;
import com.xj.anylogic.objectmodel.elements.graphical.Label;
import com.xj.anylogic.objectmodel.elements.graphical.LineArrowEnum;
import com.xj.anylogic.objectmodel.elements.graphical.LineArrowPositionEnum;
import com.xj.anylogic.objectmodel.elements.graphical.LineZOrderEnum;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.FlowStockDependenceConnection;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;
import com.xj.anylogic.objectmodel.elements.graphical.connections.PlainDependenceConnection;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.ExcelFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.FileModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.TextFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.TextFileTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.LengthUnitsEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.RulerScaleTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Scale;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Group;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.lines.EnumLineStyle;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CollectionVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.FlowAuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Shadow;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.references.StatechartReference;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;
import com.xj.anylogic.objectmodel.support.indication.ExpressionParseErrorException;
import com.xj.anylogic.ui.LinkEndpoints;
import com.xj.anylogic.util.ColorTools;
import com.xj.anylogic.util.ErrorHandlingUtils;
import com.xj.anylogic.util.IdGenerator;
import com.xj.anylogic.util.SDConverterUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import org.jdom.Element;

public class ActiveObjectClassSerializationUtil
{
	private static final Map<String, String> propertyAliases;
	private static ALPVersion currentVersion;
	private static final ALPVersion baseVersion;
	private static final ALPVersion compatibilityVersion;
	private static final int DEFAULT_LIMIT = 50;

	/**
	 * Every child element is optional, and an absent one leaves the AgentLink's default in place.
	 * Malformed numbers and unknown enum names are not caught and propagate to the caller.
	 */
	private static AgentLink parseAgentLink(Element agentLinkElement){
		AgentLink agentLink = new AgentLink();
		parseAGEAttributes(agentLink, agentLinkElement);
		parseAgentLinkType(agentLink, agentLinkElement);
		String onReceiveText = agentLinkElement.getChildText("OnReceive");
		if(onReceiveText != null){
			agentLink.setOnReceive(onReceiveText);
		}
		String handleReceiveText = agentLinkElement.getChildText("HandleReceiveInConnections");
		if(handleReceiveText != null){
			agentLink.setHandleReceiveInConnections(Boolean.parseBoolean(handleReceiveText));
		}
		Element statechartsElement = agentLinkElement.getChild("StatechartNames");
		if(statechartsElement != null){
			// One reference is created per Name child, in document order. An empty StatechartNames
			// element still sets an empty list.
			List<Element> statechartElements = statechartsElement.getChildren("Name");
			List<StatechartReference> statechartReferences = new ArrayList<StatechartReference>();
			for(Element statechartElement : statechartElements){
				String statechartName = statechartElement.getText();
				statechartReferences.add(new StatechartReference(statechartName));
			}
			agentLink.setStatechartRefs(statechartReferences);
		}
		Element messageTypeElement = agentLinkElement.getChild("MessageType");
		if(messageTypeElement != null){
			agentLink.setMessageType(messageTypeElement.getText());
		}
		String drawLineText = agentLinkElement.getChildText("DrawLine");
		if(drawLineText != null){
			agentLink.setDrawLine(Boolean.parseBoolean(drawLineText));
		}
		String lineWidthText = agentLinkElement.getChildText("LineWidth");
		if(lineWidthText != null){
			agentLink.setLineWidth(Double.parseDouble(lineWidthText));
		}
		String lineColorText = agentLinkElement.getChildText("LineColor");
		// The color is read as a plain decimal int.
		if(lineColorText != null){
			agentLink.setLineColor(Integer.parseInt(lineColorText));
		}
		String lineStyleText = agentLinkElement.getChildText("LineStyle");
		if(lineStyleText != null){
			agentLink.setLineStyle(EnumLineStyle.valueOf(lineStyleText));
		}
		String lineZOrderText = agentLinkElement.getChildText("LineZOrder");
		if(lineZOrderText != null){
			agentLink.setLineZOrder(LineZOrderEnum.valueOf(lineZOrderText));
		}
		String lineArrowText = agentLinkElement.getChildText("LineArrow");
		if(lineArrowText != null){
			agentLink.setLineArrow(LineArrowEnum.valueOf(lineArrowText));
		}
		String lineArrowPositionText = agentLinkElement.getChildText("LineArrowPosition");
		if(lineArrowPositionText != null){
			agentLink.setLineArrowPosition(LineArrowPositionEnum.valueOf(lineArrowPositionText));
		}
		return agentLink;
	}

	private static void parseAgentLinkType(AgentLink agentLink, Element agentLinkElement){
		String agentLinkTypeText = agentLinkElement.getChildText("AgentLinkType");
		boolean multiple = false;
		// old link type names also imply the bidirectional flag when it is not stored explicitly
		boolean deprecatedTypeUsed = false;
		if(agentLinkTypeText != null){
			// Legacy type names are mapped to current enum names before valueOf. "single" becomes
			// SINGLE_LINK with bidirectional false, "collectionUnidirectional" becomes
			// COLLECTION_OF_LINKS unidirectional, and "collectionBiderectional" becomes
			// COLLECTION_OF_LINKS bidirectional.
			String collectionUni = "collectionUnidirectional";
			String collectionBiderectional = "collectionBiderectional";
			String single = "single";
			List<String> deprecatedTypes = Arrays.asList(single, collectionUni, collectionBiderectional);
			deprecatedTypeUsed = deprecatedTypes.contains(agentLinkTypeText);
			if(deprecatedTypeUsed){
				if(agentLinkTypeText.equals(single)){
					agentLinkTypeText = AgentLinkTypeEnum.SINGLE_LINK.toString();
				}else if(agentLinkTypeText.equals(collectionUni)){
					agentLinkTypeText = AgentLinkTypeEnum.COLLECTION_OF_LINKS.toString();
					multiple = false;
				}else if(agentLinkTypeText.equals(collectionBiderectional)){
					agentLinkTypeText = AgentLinkTypeEnum.COLLECTION_OF_LINKS.toString();
					multiple = true;
				}
			}
			// An unknown type name throws IllegalArgumentException.
			AgentLinkTypeEnum linkTypeEnum = AgentLinkTypeEnum.valueOf(agentLinkTypeText);
			agentLink.setType(linkTypeEnum);
		}
		// An explicit AgentLinkBidirectional value always wins over the flag implied by a legacy
		// name. When neither is present the link's bidirectional setting is left untouched.
		String multipleConnectionsText = agentLinkElement.getChildText("AgentLinkBidirectional");
		if(multipleConnectionsText != null){
			agentLink.setBidirectional(Boolean.valueOf(multipleConnectionsText));
		}else{
			if(deprecatedTypeUsed){
				agentLink.setBidirectional(multiple);
			}
		}
	}

	/**
	 * Each child element is optional, and a missing one leaves the property as it was. Enum names
	 * must match exactly, or valueOf throws.
	 */
	private static void parseEnvironmentProperties(ActiveObjectClass.EnvironmentProperties environmentProperties, Element environmentElement, AtomicBoolean edupFeatureUsed){
		String xFactor = null;
		String enableStepsText = environmentElement.getChildText("EnableSteps");
		if(enableStepsText != null){
			environmentProperties.setEnableSteps(Boolean.parseBoolean(enableStepsText));
		}
		String stepDurationCode = environmentElement.getChildText("StepDurationCode");
		if(stepDurationCode != null){
			environmentProperties.setStepDurationCode(stepDurationCode);
		}
		String beforeStepCode = environmentElement.getChildText("BeforeStepCode");
		if(beforeStepCode != null){
			environmentProperties.setBeforeStepCode(beforeStepCode);
		}
		String afterStepCode = environmentElement.getChildText("AfterStepCode");
		if(afterStepCode != null){
			environmentProperties.setAfterStepCode(afterStepCode);
		}

		String spaceTypeText = environmentElement.getChildText("SpaceType");
		if(spaceTypeText != null){
			SpaceTypeEnum spaceType = SpaceTypeEnum.valueOf(spaceTypeText);
			// Outside the Professional and University products a GIS space is loaded as CONTINUOUS
			// and the flag is set to false. Every other space type loads as stored.
			if(!ObjectModelSerializerImpl.getProduct().equals(Product.Professional) && !ObjectModelSerializerImpl.getProduct().equals(Product.University) && spaceType.equals(SpaceTypeEnum.GIS)){
				spaceType = SpaceTypeEnum.CONTINUOUS;
				edupFeatureUsed.set(false);
			}
			environmentProperties.setSpaceType(spaceType);
		}
		String widthCodeText = environmentElement.getChildText("WidthCode");
		if(widthCodeText != null){
			environmentProperties.setWidthCode(widthCodeText);
		}
		String heightCodeText = environmentElement.getChildText("HeightCode");
		if(heightCodeText != null){
			environmentProperties.setHeightCode(heightCodeText);
		}
		String zHeightCodeText = environmentElement.getChildText("ZHeightCode");
		if(zHeightCodeText != null){
			environmentProperties.setZHeightCode(zHeightCodeText);
		}
		String columnsCountCodeText = environmentElement.getChildText("ColumnsCountCode");
		if(columnsCountCodeText != null){
			environmentProperties.setColumnsCountCode(columnsCountCodeText);
		}
		String rowsCountCodeText = environmentElement.getChildText("RowsCountCode");
		if(rowsCountCodeText != null){
			environmentProperties.setRowsCountCode(rowsCountCodeText);
		}
		String neigborhoodTypeText = environmentElement.getChildText("NeigborhoodType");
		if(neigborhoodTypeText != null){
			environmentProperties.setNeigborhoodType(NeigborhoodTypeEnum.valueOf(neigborhoodTypeText));
		}
		String layoutTypeText = environmentElement.getChildText("LayoutType");
		if(layoutTypeText != null){
			environmentProperties.setLayoutType(LayoutTypeEnum.valueOf(layoutTypeText));
		}
		String layoutTypeApplyOnStartupText = environmentElement.getChildText("LayoutTypeApplyOnStartup");
		if(layoutTypeApplyOnStartupText != null){
			environmentProperties.setLayoutTypeApplyOnStartup(Boolean.parseBoolean(layoutTypeApplyOnStartupText));
		}
		String networkTypeText = environmentElement.getChildText("NetworkType");
		if(networkTypeText != null){
			environmentProperties.setNetworkType(NetworkTypeEnum.valueOf(networkTypeText));
		}
		String networkTypeApplyOnStartupText = environmentElement.getChildText("NetworkTypeApplyOnStartup");
		if(networkTypeApplyOnStartupText != null){
			environmentProperties.setNetworkTypeApplyOnStartup(Boolean.parseBoolean(networkTypeApplyOnStartupText));
		}
		String connectionsPerAgentCodeText = environmentElement.getChildText("ConnectionsPerAgentCode");
		if(connectionsPerAgentCodeText != null){
			environmentProperties.setConnectionsPerAgentCode(connectionsPerAgentCodeText);
		}
		String connectonsRangeCodeText = environmentElement.getChildText("ConnectionsRangeCode");
		if(connectonsRangeCodeText != null){
			environmentProperties.setConnectionsRangeCode(connectonsRangeCodeText);
		}
		String neighborLinkFractionCodeText = environmentElement.getChildText("NeighborLinkFractionCode");
		if(neighborLinkFractionCodeText != null){
			environmentProperties.setNeighborLinkFractionCode(neighborLinkFractionCodeText);
		}
		String mCodeText = environmentElement.getChildText("MCode");
		if(mCodeText != null){
			environmentProperties.setMCode(mCodeText);
		}
		String gisMapCodeText = environmentElement.getChildText("GisMapCode");
		if(gisMapCodeText != null){
			environmentProperties.setGisMapCode(gisMapCodeText);
		}
	}

	/**
	 * Malformed numeric values are logged and the field keeps its default, so loading continues.
	 * Enum values are not guarded, and an unknown ScaleType or LengthUnits name throws.
	 */
	private static Scale parseScale(Element scaleElement)
	{
		Scale scale = new Scale();
		parseScaleAttributes(scale, scaleElement);
		String lengthStr = scaleElement.getChildText("Length");
		if(lengthStr != null){
			try
			{
				scale.setLength(Double.parseDouble(lengthStr));
			}
			catch(NumberFormatException e)
			{
				ErrorHandlingUtils.log(AnyLogicCorePlugin.getDefault(), e);
			}
		}
		String rotationStr = scaleElement.getChildText("Rotation");
		if(rotationStr != null){
			try
			{
				scale.setRotation(Float.parseFloat(rotationStr));
			}
			catch(NumberFormatException e)
			{
				ErrorHandlingUtils.log(AnyLogicCorePlugin.getDefault(), e);
			}
		}
		String scaleTypeStr = scaleElement.getChildText("ScaleType");
		if(scaleTypeStr != null){
			scale.setScaleType(RulerScaleTypeEnum.valueOf(scaleTypeStr));
		}
		String modelLengthStr = scaleElement.getChildText("ModelLength");
		if(modelLengthStr != null){
			try
			{
				scale.setModelLength(Double.parseDouble(modelLengthStr));
			}
			catch(NumberFormatException e)
			{
				ErrorHandlingUtils.log(AnyLogicCorePlugin.getDefault(), e);
			}
		}
		String lengthUnitsStr = scaleElement.getChildText("LengthUnits");
		if(lengthUnitsStr != null){
			scale.setLengthUnits(LengthUnitsEnum.valueOf(lengthUnitsStr));
		}
		String scaleStr = scaleElement.getChildText("Scale");
		if(scaleStr != null){
			try
			{
				scale.setScale(Double.parseDouble(scaleStr));
			}
			catch(NumberFormatException e)
			{
				ErrorHandlingUtils.log(AnyLogicCorePlugin.getDefault(), e);
			}
		}
		return scale;
	}

	/**
	 * A stock whose expression fails to parse keeps its current equation style, and the rest are
	 * still updated.
	 */
	private static void updateEquationStyles(Collection<StockVariable> stockVariables){
		for(StockVariable var : stockVariables){
			try{
				var.setEquationStyle(SDConverterUtils.getEquationStyle(var));
			}catch(ExpressionParseErrorException e){

			}
		}
	}

	private static Collection<StockVariable> convertFlowVariables(List<FlowAuxVariable> flowVariables,
																 Set<FlowStockDependenceConnection> flowStockConnections, Set<PlainDependenceConnection> plainConnections,
																 Map<Long,IConnectable> connectablesById, List<AbstractModelElement> resultElements){
		// A set is used so that a stock reached through several flows or links is updated only
		// once.
		Collection<StockVariable> stockVariables = new HashSet<>();
		// Each flow variable is classified by how many flow-stock connections have it as source.
		// With 0 it becomes an auxiliary, with 1 a flow with one stock end, with 2 of opposite
		// direction a flow between two stocks, and otherwise an auxiliary with links. Non-flow
		// variables always become auxiliaries.
		for(FlowAuxVariable auxVar : flowVariables){
			if(auxVar.isFlow()){
				List<FlowStockDependenceConnection> dependences = new ArrayList<>();
				for(FlowStockDependenceConnection connection : flowStockConnections){
					IConnectable source = connection.getSource();
					if(auxVar.equals(source)){
						dependences.add(connection);
					}
				}
				if(dependences.size() == 0){
					AuxVariable auxVariable = createAuxVariable(auxVar);
					connectablesById.put(auxVariable.getId(),auxVariable);
					resultElements.add(auxVariable);
				}else if(dependences.size() == 1){
					// A direct connection means the flow fills its target stock, and a non-direct
					// one means it drains it. The target is cast to StockVariable, so any other
					// target type throws ClassCastException.
					boolean isInflow = dependences.get(0).isDirect();
					StockVariable inflowStock = null;
					StockVariable outflowStock = null;
					IConnectable stock = dependences.get(0).getTarget();
					stockVariables.add((StockVariable) stock);
					if(isInflow){
						inflowStock = (StockVariable) stock;
					}else{
						outflowStock = (StockVariable) stock;
					}
					Flow flow = createFlow(auxVar, outflowStock, inflowStock);
					connectablesById.put(flow.getId(), flow);
					resultElements.add(flow);
				}else if(dependences.size() == 2){
					// Exactly two connections become one flow only when their directions differ.
					// The direct connection's target is the inflow stock and the other's is the
					// outflow stock. If get(0) is direct, stock1 = get(1).target (outflow) and
					// stock2 = get(0).target (inflow). If both connections point the same way, the
					// variable stays an auxiliary.
					if(dependences.get(0).isDirect() ^ dependences.get(1).isDirect()){
						StockVariable inflowStock = null;
						StockVariable outflowStock = null;
						IConnectable stock1 = dependences.get(dependences.get(0).isDirect()? 1 : 0).getTarget();
						IConnectable stock2 = dependences.get(dependences.get(0).isDirect() ? 0 : 1).getTarget();
						stockVariables.add((StockVariable) stock1);
						stockVariables.add((StockVariable) stock2);
						outflowStock = (StockVariable) stock1;
						inflowStock = (StockVariable) stock2;
						Flow flow = createFlow(auxVar, outflowStock, inflowStock);
						connectablesById.put(flow.getId(), flow);
						resultElements.add(flow);
					}else{
						AuxVariable auxVariable = createAuxVariable(auxVar);
						connectablesById.put(auxVariable.getId(),auxVariable);
						resultElements.add(auxVariable);
					}
				}else if(dependences.size() > 2){
					List<IConnectable> linkTargets = new ArrayList<>();
					List<IConnectable> linkSources = new ArrayList<>();
					for(FlowStockDependenceConnection dependence : dependences){
						IConnectable target = dependence.getTarget();
						if(target instanceof StockVariable){
							stockVariables.add((StockVariable) target);
						}
						if(dependence.isDirect()){
							linkSources.add(target);
						}else{
							linkTargets.add(target);
						}
					}

					AuxVariable auxVariable = createAuxVariableWithLinks(auxVar, linkTargets, linkSources, resultElements);
					connectablesById.put(auxVariable.getId(), auxVariable);
					resultElements.add(auxVariable);
				}

			}else{
				AuxVariable auxVariable = createAuxVariable(auxVar);
				connectablesById.put(auxVariable.getId(),auxVariable);
				resultElements.add(auxVariable);
			}
		}
		// The original flow variables are removed only after all replacements were added. Removing
		// them before the plain connections are resolved means the id lookups below search only
		// what remains in resultElements.
		for(AbstractModelElement element : flowVariables){
			resultElements.remove(element);
		}
		for(PlainDependenceConnection connection : plainConnections){
			// Both ends of every plain connection are assumed to be AbstractModelElement
			// instances, since the cast is unchecked.
			long sourceId = ((AbstractModelElement) connection.getSource()).getId();
			long targetId = ((AbstractModelElement) connection.getTarget()).getId();

			AbstractModelElement source = findModelElementById(resultElements, sourceId);
			if(source instanceof StockVariable){
				stockVariables.add((StockVariable) source);
			}
			AbstractModelElement target = findModelElementById(resultElements, targetId);
			if(target instanceof StockVariable){
				stockVariables.add((StockVariable) target);
			}

			// A link is drawn only when the source's name appears among the target's identifiers.
			// A target with no identifiers (null set) gets no link.
			Set<String> targetIdentifiers = ModelUtilities.getIdentifiers(target);
			if(targetIdentifiers == null || !targetIdentifiers.contains(source.getName())){
				continue;
			}
			// Collection variables are never linked, even when referenced.
			if(source == null || source instanceof CollectionVariable){
				continue;
			}
			AbstractGraphicalElement[] graphicalElements = new AbstractGraphicalElement[2];
			// resolveEndpoints fills the two-slot array, and slot 0 is used as the link start and
			// slot 1 as its end.
			LinkEndpoints.resolveEndpoints((AbstractGraphicalElement) source, (AbstractGraphicalElement) target, graphicalElements);
			Link link = Link.createInstance((IConnectable) graphicalElements[0], (IConnectable) graphicalElements[1]);
			link.setLabel(new Label(link));
			ModelUtilities.setupLinkCoordinates(link);
			link.setHeight(connection.getHeight());
			link.setColor(ColorTools.convertTransparencyToColor(connection.getColor()));
			resultElements.add(link);
		}

		// An id of 0 is treated as unassigned, so each such shadow gets a fresh id, while nonzero
		// ids are kept.
		for(StockVariable stockVariable : stockVariables){
			for(Shadow variableShadow : (Collection<Shadow>) (Collection) stockVariable.getShadows()){
				if(variableShadow.getId() == 0l){
					variableShadow.setId(IdGenerator.getId());
				}
			}
		}
		return stockVariables;
	}

	/**
	 * Groups are walked recursively and are never added themselves. A leaf shape is added only if
	 * it is one of the presentation values, at whatever nesting depth it sits.
	 */
	private static void collectPresentationShapes(IContainer group, Map<Long, EmbeddedObjectPresentation> presentations,
												  AbstractShape shape, List<AbstractModelElement> resultElements){
		if(shape instanceof Group){
			List<AbstractShape> groupShapes = (List<AbstractShape>) (List) ((Group) shape).getShapes();
			for(AbstractShape innerShape : groupShapes){
				collectPresentationShapes((Group)shape, presentations, innerShape, resultElements);
			}
		}else{
			if(presentations.containsValue(shape)){
				resultElements.add(shape);
			}
		}
	}

	/**
	 * Elements are appended grouped by kind in a fixed order: databases, queries, key-value
	 * tables, inserts, updates, text files, then Excel files. A missing Connectivity element adds
	 * nothing.
	 */
	public static void processConnectivityElements(Element parentElement, List<AbstractModelElement> resultElements, AtomicBoolean edupFeatureUsed)
	{
		Element connectivityElement = parentElement.getChild("Connectivity");
		if(connectivityElement != null){
			List<Element> databaseElements = connectivityElement.getChildren("Database");
			for(Element databaseElement : databaseElements){
				resultElements.add(parseDatabase(databaseElement));
			}
			List<Element> queryElements = connectivityElement.getChildren("Query");
			// Outside the Professional and University products, Query, KeyValueTable, Insert and
			// Update elements are not parsed at all. The flag is set to false once per kind, and
			// only when at least one element of that kind is present. Database, TextFile and
			// ExcelFile elements are parsed for every product.
			boolean isEdup = !ObjectModelSerializerImpl.getProduct().equals(Product.University) && !ObjectModelSerializerImpl.getProduct().equals(Product.Professional);
			for(Element queryElement : queryElements){
				if(isEdup){
					edupFeatureUsed.set(false);
					break;
				}
				resultElements.add(parseQuery(queryElement));
			}
			List<Element> keyValueErlements = connectivityElement.getChildren("KeyValueTable");
			for(Element keyValueElement : keyValueErlements){
				if(isEdup){
					edupFeatureUsed.set(false);
					break;
				}
				resultElements.add(parseKeyValueTable(keyValueElement));
			}
			List<Element> insertElements = connectivityElement.getChildren("Insert");
			for(Element insertElement : insertElements){
				if(isEdup){
					edupFeatureUsed.set(false);
					break;
				}
				resultElements.add(parseInsert(insertElement));
			}
			List<Element> updateElements = connectivityElement.getChildren("Update");
			for(Element updateElement : updateElements){
				if(isEdup){
					edupFeatureUsed.set(false);
					break;
				}
				resultElements.add(parseUpdate(updateElement));
			}
			List<Element> textFileElements = connectivityElement.getChildren("TextFile");
			for(Element textFileElement : textFileElements){
				resultElements.add(parseTextFile(textFileElement));
			}
			List<Element> excelFileElements = connectivityElement.getChildren("ExcelFile");
			for(Element excelFileElement : excelFileElements){
				resultElements.add(parseExcelFile(excelFileElement));
			}
		}
	}

	private static AbstractModelElement parseTextFile(Element textFileElement){
		TextFile textFile = new TextFile();
		parseAGEAttributes(textFile, textFileElement);
		String textFileTypeText = textFileElement.getChildText("FileType");
		if(textFileTypeText != null){
			textFile.setType(TextFileTypeEnum.valueOf(textFileTypeText));
		}
		String fileModeText = textFileElement.getChildText("FileMode");
		if(fileModeText != null){
			textFile.setMode(FileModeEnum.valueOf(fileModeText));
		}
		String charsetNameText = textFileElement.getChildText("CharsetName");
		// Only the literal text "null" is skipped. An absent CharsetName yields null from
		// getChildText, and that null is passed to the setter.
		if(!"null".equals(charsetNameText)){
			textFile.setCharsetName(charsetNameText);
		}

		String separatorsText = textFileElement.getChildText("Separators");
		if(separatorsText != null){
			// Every character of the text is taken as a separate separator, so ",;" gives two
			// separators.
			textFile.setSeparators(separatorsText.toCharArray());
		}

		String fileNameText = textFileElement.getChildText("FileName");
		// Unlike the other fields, FileName is set even when the element is absent, which makes it
		// null.
		textFile.setFileName(fileNameText);

		return textFile;
	}

	/**
	 * An absent child leaves the ExcelFile default unchanged, and boolean texts other than "true"
	 * (any case) read as false.
	 */
	private static AbstractModelElement parseExcelFile(Element excelFileElement){
		ExcelFile excelFile = new ExcelFile();
		parseAGEAttributes(excelFile, excelFileElement);
		String fileNameText = excelFileElement.getChildText("FileName");
		if(fileNameText != null){
			excelFile.setFileName(fileNameText);
		}
		String saveInSnapshotText = excelFileElement.getChildText("SaveInSnapshot");
		if(saveInSnapshotText != null){
			excelFile.setSaveInSnapshot(Boolean.parseBoolean(saveInSnapshotText));
		}
		String saveLoadOnStartupText = excelFileElement.getChildText("LoadOnStartup");
		if(saveLoadOnStartupText != null){
			excelFile.setLoadOnStartup(Boolean.parseBoolean(saveLoadOnStartupText));
		}
		String saveOnDisposeText = excelFileElement.getChildText("SaveOnDispose");
		if(saveOnDisposeText != null){
			excelFile.setSaveOnDispose(Boolean.parseBoolean(saveOnDisposeText));
		}
		return excelFile;
	}
}
