package com.xj.anylogic.serialization;

import com.xj.anylogic.objectmodel.commands.ICommand;
import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.FlowChartsUsage;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractAnimationLayerElement;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.AgentLink;
import com.xj.anylogic.objectmodel.elements.graphical.AgentLinkTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.ContainerLink;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.action.AbstractActionElement;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Connector;
import com.xj.anylogic.objectmodel.elements.graphical.connections.FlowStockDependenceConnection;
import com.xj.anylogic.objectmodel.elements.graphical.connections.PlainDependenceConnection;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Window3D;
import com.xj.anylogic.objectmodel.elements.graphical.ports.Port;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Group;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ShapeDrawModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.AbstractStateChartElement;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CausalLoop;
import com.xj.anylogic.objectmodel.elements.graphical.variables.FlowAuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.HideCondition;
import com.xj.anylogic.objectmodel.elements.graphical.variables.IShadowable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.ParameterEditor;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Shadow;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.objectmodel.elements.options.Option;
import com.xj.anylogic.objectmodel.elements.options.OptionsList;
import com.xj.anylogic.objectmodel.elements.references.StatechartReference;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;
import com.xj.anylogic.objectmodel.support.indication.Indicator;
import com.xj.anylogic.objectmodel.support.indication.IndicatorReasonEnum;
import com.xj.anylogic.objectmodel.support.indication.SDIndication;
import com.xj.anylogic.objectmodel.support.indication.suggesion.ISuggestion;
import com.xj.anylogic.ui.ElementFactory;
import com.xj.anylogic.ui.UiLabels;
import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import org.jdom.Element;

/**
 * Static helpers that build an ActiveObjectClass from its XML element. Version-dependent steps
 * read the shared static currentVersion.
 */
public class ActiveObjectClassSerializationUtil {
    private static final Map<String, String> propertyAliases;

    static {
        // Obsolete type names that now both map to "Agent".
        final Map<String, String> sPropertyAliasesMap = new HashMap<>();
        sPropertyAliasesMap.put("ActiveObject", "Agent");
        sPropertyAliasesMap.put("Environment", "Agent");


        propertyAliases = Collections.unmodifiableMap(sPropertyAliasesMap);
    }

    /**
     * Maps obsolete type names to their current equivalents.
     */
    private static String translateTypeName(String typeName) {
        final String replacement = propertyAliases.get(typeName);

        // Names without an alias are returned unchanged.
        return replacement != null ? replacement : typeName;
    }

    /**
     * When this is null, every version-gated conversion in this class is skipped.
     */
    private static ALPVersion currentVersion;
    private static final ALPVersion VERSION_7_0_1 = ALPVersion.get(7, 0, 1);
    private static final ALPVersion VERSION_7_0_2 = ALPVersion.get(7, 0, 2);
    private static final int DEFAULT_OFFSET = 50;

    private ActiveObjectClassSerializationUtil() {
    }

    /**
     * Builds the class from its XML element. Parsing order matters: variables and ports fill
     * newIdToShadowMap before connectors use it, presentable elements come before embedded
     * objects, and every element is added before links, statecharts and action charts are
     * initialized. needRecompile is passed on to the parsers that may set it.
     */
    public static ActiveObjectClass processActiveObjectClassElement(final Element element,
                                                                    final String storedClassName,
                                                                    AtomicBoolean needRecompile,
                                                                    final Map<Long, OptionsList> optionListsForIds,
                                                                    final Map<Long, Option> optionsForIds) {
        final ActiveObjectClass aoc = new ActiveObjectClass();
        parseACEAttributes(aoc, element);

        String text;

        // Boolean.parseBoolean yields false for any text other than "true" in any case. The
        // numeric parses throw NumberFormatException on bad text.
        text = element.getChildText("ForceAnimationInSpace");
        if (text != null) {
            aoc.setForceAnimationInSpace(Boolean.parseBoolean(text));
        }

        text = element.getChildText("SamplesToKeep");
        if (text != null) {
            aoc.setSamplesToKeep(Long.parseLong(text));
        }

        text = element.getChildText("LimitNumberOfArrayElements");
        if (text != null) {
            aoc.setLimitNumberOfArrayElements(Boolean.parseBoolean(text));
        }

        text = element.getChildText("ElementsLimitValue");
        if (text != null) {
            aoc.setElementsLimitValue(Integer.parseInt(text));
        }

        text = element.getChildText("FlowchartBlock");
        if (text != null) {
            aoc.setFlowchartBlock(Boolean.parseBoolean(text));
        }

        text = element.getChildText("UseInFlowCharts");
        // if we have the obsolete property UseInFlowCharts, then read it
        if (text != null && !Boolean.parseBoolean(text)) {
            aoc.setFlowChartsUsage(FlowChartsUsage.ENTITY);
        } else { //otherwise read FlowChartsUsage
            String flowChartsUsage = element.getChildText("FlowChartsUsage");
            if (flowChartsUsage != null) {
                aoc.setFlowChartsUsage(FlowChartsUsage.valueOf(flowChartsUsage));
            } else {
                aoc.setFlowChartsUsage(FlowChartsUsage.ENTITY);
            }
        }

        final Element sceneGridColorElement = element.getChild("SceneGridColor");
        if (sceneGridColorElement != null) {
            aoc.setSceneGridColor(parseInteger(sceneGridColorElement));
        }

        final Element sceneBackgroundColorElement = element.getChild("SceneBackgroundColor");
        if (sceneBackgroundColorElement != null) {
            aoc.setSceneBackgroundColor(parseInteger(sceneBackgroundColorElement));
        }

        text = element.getChildText("Import");
        // Blank Import, Implements, StartupCode and DestroyCode text is ignored, keeping the class
        // default. Extends is stored even when blank.
        if (text != null && text.trim().length() > 0) {
            aoc.setImportText(text);
        }

        text = element.getChildText("Extends");
        if (text != null) {
            aoc.setExtendsText(text);
        }

        Element catchUpTypeElement = element.getChild("ExtendsReference");
        if (catchUpTypeElement != null) {
            aoc.setExtendsReference(processClassReference(catchUpTypeElement));
        }

        Element parametersElement = element.getChild("Parameters");
        if (parametersElement != null)  {
            List<Element> parameterElementList = (List<Element>)parametersElement.getChildren("Parameter");
            List<ParamNameValue> parametersList = new ArrayList<ParamNameValue>(parameterElementList.size());
            for (final Element parameterElement : parameterElementList) {
                final String paramNameValue = parameterElement.getChildText("Name");
                final String paramValue = parameterElement.getChildText("Value");
                // Only the name and value are stored; the third argument is null.
                parametersList.add(new ParamNameValue(paramNameValue, paramValue, null));
            }
            aoc.setParametersNamesAndValues(parametersList);
        }

        text = element.getChildText("Implements");
        if (text != null && text.trim().length() > 0) {
            aoc.setImplementsText(text);
        }

        text = element.getChildText("StartupCode");
        if (text != null && text.trim().length() > 0) {
            aoc.setStartupCode(text);
        }

        Element agentProperties = element.getChild("AgentProperties");
        if (agentProperties != null) {
            String rotationCode = agentProperties.getChildText("RotationCode");
            if (rotationCode != null) {
                // RotationCode is turned into a call placed before any startup code. For example,
                // RotationCode "a" and startup "b();" become "setRotation(a);\nb();". An empty
                // RotationCode still yields "setRotation();". This must run after StartupCode is
                // read above, or that read would replace it.
                String setRotationCode = "setRotation(" + rotationCode + ");";
                String startupCode = aoc.getStartupCode();
                if (startupCode != null && !"".equals(startupCode)) {
                    aoc.setStartupCode(setRotationCode + "\n" + startupCode);
                } else {
                    aoc.setStartupCode(setRotationCode);
                }
            }
        }

        text = element.getChildText("DestroyCode");
        if (text != null && text.trim().length() > 0) {
            aoc.setDestroyCode(text);
        }


        text = element.getChildText("Agent");
        if (text != null)  {
            aoc.setAgent(Boolean.parseBoolean(text));
        }

        text = element.getChildText("MakeDefaultViewArea");
        // Unlike the other flags, an absent MakeDefaultViewArea is written explicitly as false.
        aoc.setMakeDefaultViewArea(text != null ? Boolean.parseBoolean(text) : false);

        text = element.getChildText("Generic");
        if (text != null) {
            aoc.setGeneric(Boolean.parseBoolean(text));
        }

        text = element.getChildText("GenericParameters");
        if (text != null) {
            aoc.setGenericParameters(text);
        }

        text = element.getChildText("GenericParametersLabel");
        if (text != null) {
            aoc.setGenericParametersLabel(text);
        }
        // inner EPs

        Element agentPropertiesElement = element.getChild("AgentProperties");
        // This is the same AgentProperties child read above for RotationCode, now parsed in full.
        if (agentPropertiesElement != null) {
            parseEnvironmentProperties(aoc.getAgentProperties(), agentPropertiesElement, needRecompile);
        }
        Element environmentPropertiesElement = element.getChild("EnvironmentProperties");
        if (environmentPropertiesElement != null) {
            parseEnvironmentProperties(aoc.getEnvironmentProperties(), environmentPropertiesElement, needRecompile);
        }

        Element datasetsCreationPropertiesElement = element.getChild("DatasetsCreationProperties");
        if (datasetsCreationPropertiesElement != null) {
            parseDatasetsCreationProperties(aoc, datasetsCreationPropertiesElement);
        }

        Element scaleRuler = element.getChild("ScaleRuler");
        if (scaleRuler != null) {
            aoc.addModelElement(parseScale(scaleRuler));
        }

        final List<AbstractModelElement> modelElements = new ArrayList<AbstractModelElement>();

        final Map<Long, AbstractModelElement> newIdToShadowMap = new HashMap<Long, AbstractModelElement>();
        Element variablesElement = element.getChild("Variables");
        final List<FlowAuxVariable> flowAuxVariables = new ArrayList<FlowAuxVariable>();
        // System dynamics conversion applies only to files older than 6.6.0. A null currentVersion
        // turns it off.
        boolean processFlowVariables = currentVersion != null && currentVersion.compareTo(ALPVersion.get(6, 6, 0)) < 0;
        boolean correctCausalLoops = currentVersion != null && currentVersion.compareTo(ALPVersion.get(7, 0, 0)) < 0;
        if (variablesElement != null) {
            List<Element> variables = (List<Element>)variablesElement.getChildren("Variable");
            final Map<Long, Parameter> idToParameterMap = new HashMap<Long, Parameter>();
            final List<Pair<HideCondition, Long>> idsOfParametersUsedByHideConditions = new ArrayList<Pair<HideCondition, Long>>();
            for (final Element varElement : variables) {
                Variable var = processVariableElement(varElement, idsOfParametersUsedByHideConditions, modelElements);
                if (var == null) {
                    continue;
                }

                // Flow/aux variables are kept only for files older than 6.6.0, where they are
                // converted below. In newer files they are dropped here, before the shadow, id and
                // parameter maps see them.
                if (var instanceof FlowAuxVariable) {
                    if (processFlowVariables) {
                        flowAuxVariables.add((FlowAuxVariable) var);
                        modelElements.add(var);
                    }
                    continue;
                }

                // Shadows are registered by id so connectors can resolve them. They are listed in
                // modelElements but are not added to the class directly (see the Shadow filter
                // below).
                if (var instanceof IShadowable) {
                    for (final Shadow shadow : ((IShadowable) var).getShadows()) {
                        newIdToShadowMap.put(shadow.getId(), shadow);
                        modelElements.add(shadow);
                    }
                }
                newIdToShadowMap.put(var.getId(), var);
                modelElements.add(var);
                if (var instanceof Parameter) {
                    idToParameterMap.put(var.getId(), (Parameter) var);
                }
            }

            // Hide conditions are resolved only after every variable is read, so a condition may
            // name a parameter that appears later in the file. An unresolved condition is removed
            // from its parent, which must be a ParameterEditor or the cast fails.
            for (Pair<HideCondition, Long> pair : idsOfParametersUsedByHideConditions) {
                final Parameter parameter = idToParameterMap.get(pair.getSecond());
                if (parameter != null) {
                    pair.getFirst().setParameter(parameter);
                } else {
                    ((ParameterEditor) pair.getFirst().getParent()).removeModelElement(pair.getFirst());
                }

            }
        }

        final Element causalLoops = element.getChild("CausalLoops");
        if (causalLoops != null) {
            List<Element> causalLoopsElement = causalLoops.getChildren("CausalLoop");
            for (final Element causalLoopElement : causalLoopsElement) {
                CausalLoop causalLoop = parseCausalLoop(causalLoopElement);
                if (causalLoop != null) {
                    modelElements.add(causalLoop);
                }
            }
        }

        final Element agentLinks = element.getChild("AgentLinks");
        Long topReplication = null;
        // parseLong throws NumberFormatException when ConnectionsId text is not a number.
        Element ci = element.getChild("ConnectionsId"); // ConnectionsId for top replication only
        if (ci != null) {
            topReplication = Long.parseLong(ci.getText());
        }
        if (agentLinks != null) {
            List<Element> agentLinksElement = agentLinks.getChildren("AgentLink");
            for (final Element linkElement : agentLinksElement) {
                AgentLink agentLink = parseAgentLink(linkElement);
                if (agentLink != null) {
                    modelElements.add(agentLink);
                    // restore reference to top replication
                    if (topReplication != null && agentLink.getId() == topReplication.longValue()) {
                        aoc.setAgentLink(agentLink);
                    }
                }
            }
        }

        final Element containerLinks = element.getChild("ContainerLinks");
        if (containerLinks != null) {
            List<Element> containerLinksElements = containerLinks.getChildren("ContainerLink");
            for (final Element linkElement : containerLinksElements) {
                ContainerLink link = new ContainerLink();
                parseAGEAttributes(link, linkElement);
                final Element ref = linkElement.getChild("ActiveObjectClass");
                if (ref != null) {
                    link.setAocReference(processClassReference(ref));
                }
                if (link != null) {
                    modelElements.add(link);
                }
            }
        }

        final Element ports = element.getChild("Ports");
        if (ports != null) {
            List<Element> portElements = ports.getChildren("Port");
            for (final Element portElement : portElements) {
                Port port = parsePort(portElement);
                if (port != null) {
                    newIdToShadowMap.put(port.getId(), port);
                    modelElements.add(port);
                }
            }
        }

        // processPresentableElements fills this map, which parseEmbeddedObject then receives.
        // Entries left over are handled after the class is built.
        final Map eoPresentationsById = new HashMap();
        final Map<Window3D, String> controls3DMap = new HashMap<Window3D, String>();
        List presentationLinks = new ArrayList();
        processPresentableElements(element, modelElements, eoPresentationsById, controls3DMap, storedClassName, needRecompile, presentationLinks);

        // Cameras are looked up only after all presentable elements are parsed, so a window may
        // appear before its camera in the file.
        for (final Window3D window : controls3DMap.keySet()) {
            final String cameraSystemId = controls3DMap.get(window);
            if (cameraSystemId != null) {
                window.setCamera(findCamera3D(modelElements, cameraSystemId));
            }
        }

        processAreaElements(element, modelElements);

        final Set<FlowStockDependenceConnection> fsdcs = new HashSet<FlowStockDependenceConnection>();
        final Set<PlainDependenceConnection> pdcs = new HashSet<PlainDependenceConnection>();

        final Element dependences = element.getChild("Dependences");
        if (dependences != null) {
            // Flow-stock and plain dependences are read only for old system dynamics files. Link
            // elements are read for every version.
            if (processFlowVariables) {//System dynamics
                List<Element> fstockDependenceElements = dependences.getChildren("FlowStockDependence");
                for (final Element fstockDependenceElement : fstockDependenceElements) {
                    final FlowStockDependenceConnection fstockDependence = parseFlowStockDependenceConnection(fstockDependenceElement, modelElements);
                    if (fstockDependence != null) {
                        fsdcs.add(fstockDependence);
                    }
                }

                List<Element> plainDependenceElements = dependences.getChildren("PlainDependence");

                for (final Element plainDependenceElement : plainDependenceElements) {
                    final PlainDependenceConnection plainDependence = parsePlainDependenceConnection(plainDependenceElement, modelElements);
                    if (plainDependence != null) {
                        pdcs.add(plainDependence);
                    }
                }
            }

            List<Element> links = (List<Element>)dependences.getChildren("Link");

            for (final Element linkElement : links) {
                AbstractGraphicalElement link = parseLink(linkElement, modelElements);
                if (link != null) {
                    modelElements.add(link);
                }
            }
        }

        // equations stays null unless flow variables were converted. updateEquationStyles is
        // called only under the same flag.
        Collection equations = null;
        if (processFlowVariables) {//System dynamics
            equations = convertFlowVariables(flowAuxVariables, fsdcs, pdcs, newIdToShadowMap, modelElements);
        }

        // action charts
        Map<Element, AbstractActionElement> actionElements = new HashMap<Element, AbstractActionElement>();
        final Element actionChartElements = element.getChild("ActionChartElements");
        if (actionChartElements != null) {
            final List<Element> actionElementElementsList = actionChartElements.getChildren("ActionChartElement");
            for (final Element actionElementElement : actionElementElementsList) {
                final AbstractActionElement actionElement = createActionElement(actionElementElement);
                if (actionElement != null) {
                    modelElements.add(actionElement);
                    actionElements.put(actionElementElement, actionElement);
                }
            }
        }
        //StateChart
        Map<Element, AbstractStateChartElement> stateChartElements = new HashMap<Element, AbstractStateChartElement>();
        final Element stChartsElement = element.getChild("StatechartElements");
        if (stChartsElement != null){
            final List<Element> elementsList = stChartsElement.getChildren("StatechartElement");
            for (final Element e : elementsList){
                AbstractStateChartElement element1 = createStateChartElement(e);
                if (element1 != null){
                    modelElements.add(element1);
                    stateChartElements.put(e, element1);
                }
            }
        }
        final Element eventsElement = element.getChild("Events");
        if (eventsElement != null) {
            final List<Element> eventElementsList = eventsElement.getChildren("Event");
            for (final Element eventElement : eventElementsList) {
                // Events, functions, table functions, distributions and schedules are added
                // without a null check.
                modelElements.add(parseEvent(eventElement));
            }
        }

        final Element dynamicEventsElement = element.getChild("DynamicEvents");
        if (dynamicEventsElement != null) {
            final List<Element> dynamicEventsElementList = dynamicEventsElement.getChildren("DynamicEventClass");
            for (final Element dynamicEventElement : dynamicEventsElementList) {
                modelElements.add(parseDynamicEvent(dynamicEventElement));
            }
        }

        final Element functionsElement = element.getChild("Functions");
        if (functionsElement != null) {
            List<Element> funcs = functionsElement.getChildren("Function");
            for (final Element funcElement : funcs) {
                modelElements.add(processFunctionElement(funcElement));
            }
        }

        final Element tableFunctionsElement = element.getChild("TableFunctions");
        if (tableFunctionsElement != null) {
            List<Element> tableFuncs = tableFunctionsElement.getChildren("TableFunction");
            for (final Element tableFuncElement : tableFuncs) {
                modelElements.add(processTableFunctionElement(tableFuncElement));
            }
        }

        final Element distributionsElement = element.getChild("CustomDistributions");
        if (distributionsElement != null) {
            List<Element> distributions = distributionsElement.getChildren("CustomDistribution");
            for (final Element distrElement : distributions) {
                modelElements.add(processCustomDistributionElement(distrElement, optionListsForIds, optionsForIds));
            }
        }

        final Element schedulesElement = element.getChild("Schedules");
        if (schedulesElement != null) {
            List<Element> schedules = schedulesElement.getChildren("Schedule");
            for (final Element scheduleElement : schedules) {
                modelElements.add(processScheduleElement(scheduleElement));
            }
        }

        // Process connectivity elements
        processConnectivityElements(element, modelElements, needRecompile);

        // Process analysis and data
        processAnalysisDataElements(element, modelElements);


        // Embedded objects are indexed by id before connectors are parsed, because connectors look
        // up their ends in idsToEOs and newIdToShadowMap.
        final Map<Long, EmbeddedObject> idsToEOs = new HashMap<Long, EmbeddedObject>();
        final Element embeddedObjects = element.getChild("EmbeddedObjects");
        if (embeddedObjects != null) {
            final List<Element> eObjs = (List<Element>)embeddedObjects.getChildren("EmbeddedObject");
            for (final Element embObjElement : eObjs) {
                EmbeddedObject emd = parseEmbeddedObject(embObjElement, eoPresentationsById, modelElements);
                // The result of parseEmbeddedObject is used without a null check.
                idsToEOs.put(emd.getId(), emd);
                modelElements.add(emd);
            }
        }


        final Element connectors = element.getChild("Connectors");
        if (connectors != null) {
            final List<Element> cons = (List<Element>)connectors.getChildren("Connector");
            for (final Element conElement : cons) {
                Connector connector = parseConnector(conElement, newIdToShadowMap, idsToEOs);
                if (connector != null) {
                    modelElements.add(connector);
                }
            }
        }

        final Element environmentsElement = element.getChild("Environments");
        if (environmentsElement != null) {
            List<Element> environments = environmentsElement.getChildren("Environment");
            for (final Element envElement : environments) {
                final Environment env = parseEnvironment(envElement, needRecompile);
                if (env != null) {
                    modelElements.add(env);
                }
            }
        }

        // When the file yields no model elements, link restoration, statechart and action chart
        // setup, and auto-update events are all skipped.
        if (!modelElements.isEmpty()) {
            for (AbstractModelElement modelElement : modelElements) {
                // Shadows belong to their shadowable variable and are not placed in the class on
                // their own.
                if (!(modelElement instanceof Shadow)) {
                    aoc.addModelElement(modelElement);
                }
            }

            // The SD check runs on the class itself, so it must come after every element has been
            // added. Every command suggested for a MISSING_LINK indicator is executed.
            if (processFlowVariables) {//System dynamics
                updateEquationStyles(equations);

                Collection<Indicator> sdErrors = SDIndication.getSDErrors(aoc);
                if (sdErrors != null) {
                    for (Indicator err : sdErrors) {
                        if (err.getReason() == IndicatorReasonEnum.MISSING_LINK) {
                            for (ISuggestion suggestion : err.getSugessions()) {
                                ICommand command = suggestion.getCommand();
                                if (command != null) {
                                    command.execute();
                                }
                            }
                        }
                    }
                }
            }

            // process agent links
            restoreElementLinks(element, aoc, presentationLinks);
            // init statechart elements
            parseStateChartElements(aoc, stateChartElements);
            parseActionElements(aoc, actionElements);
            addAutoUpdateEvents(aoc);
        }



        // Whatever is still in eoPresentationsById after embedded objects are parsed counts as a
        // lost presentation. Matching shapes are gathered from the whole shape tree and then
        // detached.
        if (!eoPresentationsById.isEmpty()) {
            System.out.println("Model contains some lost EO presentations. Fixing this problem by removing them");
            List<AbstractModelElement> presentationToRemove = new ArrayList<AbstractModelElement>();
            for (final AbstractShape shape : aoc.getShapes()) {
                collectPresentationShapes(aoc, eoPresentationsById, shape, presentationToRemove);
            }

            for (final AbstractModelElement me : presentationToRemove) {
                // An element whose parent is not an IContainer cannot be detached, so it stays in
                // the model.
                if (me.getParent() instanceof IContainer) {
                    System.out.println("Removing " + me.getName());
                    ((IContainer) me.getParent()).removeModelElement(me);
                }
            }
        }

        // if there is no collection agent link, create one
        if (aoc.getAgentLink() == null) {
            addCollectionAgentLink(element, aoc, agentPropertiesElement);
        }

        // process legacy drawMode
        applyLegacyDrawModes(aoc);

        return aoc;
    }

    /**
     * Models of older versions stored a draw mode on every shape; while loading, each top-level group passes its draw mode on to all its children.
     * @param aoc main
     */
    static void applyLegacyDrawModes(AbstractContainerElement aoc) {
        // Only models saved before 7.0.2 go through this. When currentVersion is null, nothing
        // changes.
        if (currentVersion != null && currentVersion.compareTo(VERSION_7_0_2) < 0) {

            for (AbstractAnimationLayerElement rootShape : aoc.getAnimationLayerElements()) {
                // only groups pass their draw mode on
                if (rootShape instanceof Group) {
                    // The top-level group's mode is pushed down to every descendant at any depth.
                    // Nested groups pass on this same mode, not their own.
                    ShapeDrawModeEnum drawModeForChildren = rootShape.getDrawMode();

                    // runs recursively
                    applyDrawModeToGroup((Group) rootShape, drawModeForChildren);
                }
            }
        }

    }

    /**
     * Recurses through nested groups, setting the given mode on each shape.
     */
    private static void applyDrawModeToGroup(Group group, ShapeDrawModeEnum drawMode) {
        for (AbstractAnimationLayerElement shape : group.getAnimationLayerElements()) {
            // This overwrites whatever draw mode the child shape was loaded with.
            shape.setDrawMode(drawMode);
            if (shape instanceof Group) {
                // recursively apply drawMode of group to its children
                applyDrawModeToGroup((Group)shape, drawMode);
            }
        }
    }

    /**
     * Creates the bidirectional collection agent link that every class ends up with when the file
     * named none. OnReceive code and statechart names are copied from the AgentProperties child
     * when it is present.
     */
    private static void addCollectionAgentLink(Element rootElement, ActiveObjectClass aoc, Element agentPropertiesElement) {
        AgentLink link = (AgentLink) ElementFactory.createElement(AgentLink.class, aoc);

        String name = UiLabels.defaultAgentLinkName;
        link.setName(name);
        // When getFreeElementName returns a different name, the default name is already taken. The
        // link keeps that name anyway and is excluded from build instead.
        if (!name.equals(aoc.getFreeElementName(name))) {
            link.setExcludeFromBuild(true);
        }

        // make it collection
        link.setType(AgentLinkTypeEnum.COLLECTION_OF_LINKS);
        link.setBidirectional(true);

        double x = 50;
        double xNoWrap = -50;
        // place it at a free position

        double y = ModelUtilities.findAvailableY(aoc, x, xNoWrap);
        link.setX(x);
        link.setY(y);

        // copy OnReceive code from agent properties if exists
        Element agentPropertiesElementIn = rootElement.getChild("AgentProperties");
        if (agentPropertiesElement != null) {
            String onReceiveAlpProp = agentPropertiesElementIn.getChildText("OnReceive");
            if (onReceiveAlpProp != null) {
                link.setOnReceive(onReceiveAlpProp);
            }
        }

        // copy statechart names
        if (agentPropertiesElement != null) {
            Element statechartNames = agentPropertiesElementIn.getChild("StatechartNames");
            if (statechartNames != null) {
                List<Element> nameElements = statechartNames.getChildren("Name");
                List<StatechartReference> nameList = new ArrayList<StatechartReference>();
                for (Element nameElement : nameElements) {
                    String refValue = nameElement.getText();
                    // Each Name becomes a StatechartReference. A StatechartNames element with no
                    // Name children gives an empty list.
                    nameList.add(new StatechartReference(refValue));
                }
                link.setStatechartRefs(nameList);
            }
        }

        // The link is added to the class before it is made the class's agent link.
        aoc.addModelElement(link);

        aoc.setAgentLink(link);
    }

}
