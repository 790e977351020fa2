/*
 * Models an agent type, a container that adds its own child kinds on top of the base kinds and
 * carries the type's class settings and code fragments. Its listFor override tests these kinds
 * before the base ones, while its childLists override lists them after the base kinds.
 * addModelElement treats a Scale as a single property instead of a child. activate gives a new
 * type its agent link, and the find methods search the statechart and action lists. The typed
 * variable getters filter the base variables list, and two nested holders group the space, layout,
 * network and movement settings.
 */
package com.xj.anylogic.objectmodel.elements;

import com.xj.anylogic.objectmodel.elements.references.StatechartReference;
import com.xj.anylogic.objectmodel.elements.agents.LayoutTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.NeigborhoodTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.NetworkTypeEnum;
import com.xj.anylogic.objectmodel.elements.agents.SpaceTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.AgentLink;
import com.xj.anylogic.objectmodel.elements.graphical.AgentLinkTypeEnum;
import com.xj.anylogic.ui.ElementFactory;
import com.xj.anylogic.ui.UiLabels;
import com.xj.anylogic.objectmodel.elements.graphical.ContainerLink;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Connector;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;
import com.xj.anylogic.objectmodel.elements.graphical.event.DynamicEvent;
import com.xj.anylogic.objectmodel.elements.graphical.event.Event;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Scale;
import com.xj.anylogic.objectmodel.elements.graphical.ports.Port;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CausalLoop;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.util.CodeField;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.graphical.action.AbstractActionElement;
import com.xj.anylogic.objectmodel.elements.graphical.markup.Ground;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.AbstractStateChartElement;
import java.util.HashSet;
import java.util.Set;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Any element added here lands in one of the lists below or in a base list, or it is a Scale. Any
 * other kind is rejected with IllegalArgumentException.
 */
public class ActiveObjectClass extends AbstractContainerElement implements IContainer {
	/**
	 * Final like the base lists: the getters return these live lists, and anything added through
	 * them directly gets no parent.
	 */
	private final List<EmbeddedObject> embeddedObjects = new ArrayList<EmbeddedObject>();
	private final List<Event> events = new ArrayList<Event>();
	private final List<DynamicEvent> dynamicEvents = new ArrayList<DynamicEvent>();
	private final List<Port> ports = new ArrayList<Port>();
	private final List<Connector> connectors = new ArrayList<Connector>();
	private final List<Link> links = new ArrayList<Link>();
	private final List<CausalLoop> causalLoops = new ArrayList<CausalLoop>();
	private final List<AbstractStateChartElement> stateChartElements = new ArrayList<AbstractStateChartElement>();
	private final List<AbstractActionElement> actionChartElements = new ArrayList<AbstractActionElement>();
	private final List<AgentLink> agentLinks = new ArrayList<AgentLink>();
	private final List<ContainerLink> containerLinks = new ArrayList<ContainerLink>();
	private final List<Environment> environments = new ArrayList<Environment>();
	/**
	 * Each holder is created once per type and never replaced. AgentProperties extends
	 * EnvironmentProperties, so the agent holder has its own set of every environment field,
	 * separate from the one in environmentProperties.
	 */
	private final AgentProperties agentProperties = new AgentProperties();
	private final EnvironmentProperties environmentProperties = new EnvironmentProperties();
	/**
	 * Null until restoreDefaultGround sets it. The field is not among the child lists, so setting
	 * it adds nothing to getChildren.
	 */
	private Ground defaultGround;
	/**
	 * Empty by default, unlike extendsText and implementsText, which stay null until set.
	 */
	private String importText = "";
	private boolean agent;

	@Override
	@SuppressWarnings("rawtypes")
	protected List listFor(AbstractModelElement element) {
		// Tested before deferring to super, so these kinds win over any base kind an element also
		// belongs to. Within this block, too, the first match decides.
		if (element instanceof EmbeddedObject)
			return embeddedObjects;
		if (element instanceof Event)
			return events;
		if (element instanceof DynamicEvent)
			return dynamicEvents;
		if (element instanceof Port)
			return ports;
		if (element instanceof Connector)
			return connectors;
		if (element instanceof Link)
			return links;
		if (element instanceof CausalLoop)
			return causalLoops;
		if (element instanceof AbstractStateChartElement)
			return stateChartElements;
		if (element instanceof AbstractActionElement)
			return actionChartElements;
		if (element instanceof AgentLink)
			return agentLinks;
		if (element instanceof ContainerLink)
			return containerLinks;
		if (element instanceof Environment)
			return environments;
		// Anything not matched here falls to the base tests, and null from there means the type
		// cannot hold the element.
		return super.listFor(element);
	}

	@Override
	@SuppressWarnings("rawtypes")
	protected List<List> childLists() {
		// The base lists come first, so getChildren gives variables, functions and the other base
		// kinds before embedded objects, events and the rest.
		List<List> lists = super.childLists();
		lists.add(embeddedObjects);
		lists.add(events);
		lists.add(dynamicEvents);
		lists.add(ports);
		lists.add(connectors);
		lists.add(links);
		lists.add(causalLoops);
		lists.add(stateChartElements);
		lists.add(actionChartElements);
		lists.add(agentLinks);
		lists.add(containerLinks);
		lists.add(environments);
		return lists;
	}

	/**
	 * The ruler scale is held as a property, not in a list; every other kind goes to its list.
	 */
	@Override
	public void addModelElement(AbstractModelElement element) {
		// A Scale is stored as the one scale property: a later Scale replaces the earlier one. It
		// gets this type as parent but never appears in getChildren or any list.
		if (element instanceof Scale) {
			setScale((Scale) element);
			element.setParent(this);
		} else {
			// All other kinds go through the base add, whose lookup reaches this class's listFor
			// override first.
			super.addModelElement(element);
		}
	}

	/**
	 * Makes the given ground, already held among the markup, the default one.
	 */
	public void restoreDefaultGround(Ground ground) {
		// Only the field changes: the ground is not added to any list and its parent is untouched.
		// Passing null clears the default.
		defaultGround = ground;
	}

	public Ground getDefaultGround() {
		return defaultGround;
	}

	/**
	 * The given name if neither the type itself nor any child uses it, else the name with the
	 * smallest number from 1 up appended that is free.
	 */
	public String getFreeElementName(String name) {
		// The type's own name is reserved along with every child name. A Scale is not among the
		// children, so its name is not checked.
		Set<String> used = new HashSet<String>();
		used.add(getName());
		for (AbstractModelElement child : getChildren())
			used.add(child.getName());
		String candidate = name;
		// Numbers are tried from 1 up: if "event" and "event1" are taken, "event2" comes back. A
		// name that is already free comes back unchanged, with no number.
		for (int i = 1; used.contains(candidate); i++)
			candidate = name + i;
		return candidate;
	}

	public AbstractActionElement findActionElement(long id) {
		// Linear search; the first element with the id is returned, null when none matches.
		for (AbstractActionElement element : actionChartElements)
			if (element.getId() == id)
				return element;
		return null;
	}

	public AbstractStateChartElement findStateChartElement(long id) {
		// The same first-match linear search as findActionElement, over the statechart list.
		for (AbstractStateChartElement element : stateChartElements)
			if (element.getId() == id)
				return element;
		return null;
	}

	public AbstractStateChartElement findStateChartElement(String name) {
		// Elements without a name are skipped, and a null argument equals no name, so null comes
		// back.
		for (AbstractStateChartElement element : stateChartElements)
			if (element.getName() != null && element.getName().equals(name))
				return element;
		return null;
	}

	/**
	 * The getters from here to getEnvironments return the live lists. Elements added through them
	 * skip the parent link that addModelElement sets.
	 */
	public List<EmbeddedObject> getEmbeddedObjects() {
		return embeddedObjects;
	}

	public List<Event> getEvents() {
		return events;
	}

	public List<DynamicEvent> getDynamicEvents() {
		return dynamicEvents;
	}

	public List<Port> getPorts() {
		return ports;
	}

	public List<Connector> getConnectors() {
		return connectors;
	}

	public List<Link> getLinks() {
		return links;
	}

	public List<CausalLoop> getCausalLoops() {
		return causalLoops;
	}

	public List<AbstractStateChartElement> getStateChartElements() {
		return stateChartElements;
	}

	public List<AbstractActionElement> getActionChartElements() {
		return actionChartElements;
	}

	public List<AgentLink> getAgentLinks() {
		return agentLinks;
	}

	public List<ContainerLink> getContainerLinks() {
		return containerLinks;
	}

	public List<Environment> getEnvironments() {
		return environments;
	}

	/** The shapes among the presentation elements (markup excluded). */
	public List<AbstractShape> getShapes() {
		// Works over the live presentation list of the base class.
		return AbstractShape.shapesAmong(getAnimationLayerElements());
	}

	public List<Parameter> getParameters() {
		// Like the other variable getters below, this copies matching elements from the base
		// variables list into a new list. Changes to the result don't reach the type, and
		// variables added later don't show in it.
		return ofType(getVariables(), Parameter.class);
	}

	public List<PlainVariable> getPlainVariables() {
		return ofType(getVariables(), PlainVariable.class);
	}

	public List<StockVariable> getStockVariables() {
		return ofType(getVariables(), StockVariable.class);
	}

	public List<AuxVariable> getAuxVariables() {
		return ofType(getVariables(), AuxVariable.class);
	}

	public List<Flow> getFlows() {
		// Flows are picked out of the same variables list, by instanceof, like the variable kinds
		// above.
		return ofType(getVariables(), Flow.class);
	}

	/** A new list of the elements of the given type. */
	private static <T> List<T> ofType(List<?> elements, Class<T> type) {
		// Example: for variables [p, s, q] where p and q are Parameters, Parameter.class gives [p,
		// q], with the order kept.
		List<T> result = new ArrayList<T>();
		for (Object element : elements)
			if (type.isInstance(element))
				result.add(type.cast(element));
		return result;
	}

	/**
	 * The one holder this type owns; there is no setter, so edits go through the holder's own
	 * setters.
	 */
	public AgentProperties getAgentProperties() {
		return agentProperties;
	}

	public EnvironmentProperties getEnvironmentProperties() {
		return environmentProperties;
	}

	public String getImportText() {
		return importText;
	}

	public void setImportText(String importText) {
		this.importText = importText;
	}

	public void setAgent(boolean agent) {
		this.agent = agent;
	}
	/**
	 * Set by activate or setAgentLink. activate treats any non-null value as done and returns at
	 * once.
	 */
	private AgentLink agentLink;
	private ClassReference extendsReference;
	private String extendsText;
	/**
	 * startupCode and destroyCode stay null until set, while recurrenceCode starts as the empty
	 * string.
	 */
	@CodeField
	private String startupCode;
	private boolean autocreate;
	@CodeField
	private String destroyCode;
	private int elementsLimitValue;
	private FlowChartsUsage flowChartsUsage = FlowChartsUsage.ENTITY;
	private boolean flowchartBlock;
	private boolean forceAnimationInSpace;
	private boolean generic;
	private String genericParameters;
	private String genericParametersLabel;
	private String implementsText;
	private boolean limitNumberOfArrayElements;
	private boolean makeDefaultViewArea;
	@CodeField
	private String recurrenceCode = "";
	private long samplesToKeep;
	/**
	 * Boxed colors are null until set. Unboxing a null one into an int throws
	 * NullPointerException.
	 */
	private Integer sceneBackgroundColor;
	private Integer sceneGridColor;
	/**
	 * Not final: setParametersNamesAndValues stores the caller's list itself. After that, a list
	 * got earlier from the getter is no longer this type's, and later changes to the caller's list
	 * show here.
	 */
	private List<ParamNameValue> parameterNamesAndValues = new ArrayList<ParamNameValue>();
	/**
	 * Set by addModelElement for a Scale, or by setScale. The setter alone leaves the scale's
	 * parent as it was.
	 */
	private Scale scale;

	public AgentLink getAgentLink() {
		return agentLink;
	}

	/**
	 * Readies a newly created class: it gets the bidirectional collection agent link every agent
	 * type has, unless it has an agent link already.
	 */
	public void activate() {
		// The early return makes repeat calls harmless. A second call, or a call after
		// setAgentLink, adds no second link.
		if (agentLink != null)
			return;
		AgentLink link = ElementFactory.createElement(AgentLink.class, this);
		link.setName(UiLabels.defaultAgentLinkName);
		link.setType(AgentLinkTypeEnum.COLLECTION_OF_LINKS);
		link.setBidirectional(true);
		link.setX(50);
		link.setY(50);
		// Added before the field is set, so if addModelElement throws, the field stays null and a
		// later activate tries again. Once added, the link is both in the list that listFor picks
		// for it and in this field.
		addModelElement(link);
		agentLink = link;
	}
	public void setAgentLink(AgentLink agentLink) {
		// Only stores the reference. The link is not added to any list and its parent is not
		// changed.
		this.agentLink = agentLink;
	}

	public ClassReference getExtendsReference() {
		return extendsReference;
	}
	public void setExtendsReference(ClassReference extendsReference) {
		this.extendsReference = extendsReference;
	}

	public String getExtendsText() {
		return extendsText;
	}
	public void setExtendsText(String extendsText) {
		this.extendsText = extendsText;
	}

	public String getStartupCode() {
		return startupCode;
	}
	public void setStartupCode(String startupCode) {
		this.startupCode = startupCode;
	}

	public boolean isAutocreate() {
		return autocreate;
	}
	public void setAutocreate(boolean autocreate) {
		this.autocreate = autocreate;
	}

	public String getDestroyCode() {
		return destroyCode;
	}
	public void setDestroyCode(String destroyCode) {
		this.destroyCode = destroyCode;
	}

	public int getElementsLimitValue() {
		return elementsLimitValue;
	}
	public void setElementsLimitValue(int elementsLimitValue) {
		this.elementsLimitValue = elementsLimitValue;
	}

	public FlowChartsUsage getFlowChartsUsage() {
		return flowChartsUsage;
	}
	public void setFlowChartsUsage(FlowChartsUsage flowChartsUsage) {
		this.flowChartsUsage = flowChartsUsage;
	}

	public boolean isFlowchartBlock() {
		return flowchartBlock;
	}
	public void setFlowchartBlock(boolean flowchartBlock) {
		this.flowchartBlock = flowchartBlock;
	}

	public boolean isForceAnimationInSpace() {
		return forceAnimationInSpace;
	}
	public void setForceAnimationInSpace(boolean forceAnimationInSpace) {
		this.forceAnimationInSpace = forceAnimationInSpace;
	}

	public boolean isGeneric() {
		return generic;
	}
	public void setGeneric(boolean generic) {
		this.generic = generic;
	}

	public String getGenericParameters() {
		return genericParameters;
	}
	public void setGenericParameters(String genericParameters) {
		this.genericParameters = genericParameters;
	}

	public String getGenericParametersLabel() {
		return genericParametersLabel;
	}
	public void setGenericParametersLabel(String genericParametersLabel) {
		this.genericParametersLabel = genericParametersLabel;
	}

	public String getImplementsText() {
		return implementsText;
	}
	public void setImplementsText(String implementsText) {
		this.implementsText = implementsText;
	}

	public boolean isLimitNumberOfArrayElements() {
		return limitNumberOfArrayElements;
	}
	public void setLimitNumberOfArrayElements(boolean limitNumberOfArrayElements) {
		this.limitNumberOfArrayElements = limitNumberOfArrayElements;
	}

	public boolean isMakeDefaultViewArea() {
		return makeDefaultViewArea;
	}
	public void setMakeDefaultViewArea(boolean makeDefaultViewArea) {
		this.makeDefaultViewArea = makeDefaultViewArea;
	}

	public String getRecurrenceCode() {
		return recurrenceCode;
	}
	public void setRecurrenceCode(String recurrenceCode) {
		this.recurrenceCode = recurrenceCode;
	}

	public long getSamplesToKeep() {
		return samplesToKeep;
	}
	public void setSamplesToKeep(long samplesToKeep) {
		this.samplesToKeep = samplesToKeep;
	}

	public Integer getSceneBackgroundColor() {
		return sceneBackgroundColor;
	}
	public void setSceneBackgroundColor(Integer sceneBackgroundColor) {
		this.sceneBackgroundColor = sceneBackgroundColor;
	}

	public Integer getSceneGridColor() {
		return sceneGridColor;
	}
	public void setSceneGridColor(Integer sceneGridColor) {
		this.sceneGridColor = sceneGridColor;
	}

	/**
	 * Live list: adding to the returned list changes this type's entries directly.
	 */
	public List<ParamNameValue> getParameterNamesAndValues() {
		return parameterNamesAndValues;
	}
	public void setParametersNamesAndValues(List<ParamNameValue> parameterNamesAndValues) {
		this.parameterNamesAndValues = parameterNamesAndValues;
	}

	public Scale getScale() {
		return scale;
	}
	public void setScale(Scale scale) {
		this.scale = scale;
	}
	/**
	 * Agent-side settings on top of every environment field it inherits: code fragments for
	 * position, velocity and grid cell, flowchart and resource callback texts, and statechart
	 * references. The getters return fields as stored, so unset fragments come back null.
	 */
	public static class AgentProperties extends EnvironmentProperties {
		@CodeField
		private String columnCode;
		private boolean environmentDefinesInitialLocation;
		@CodeField
		private String latitudeCode;
		@CodeField
		private String longitudeCode;
		private String onArrival;
		private String onEnterFlowchartBlock;
		private String onExitFlowchartBlock;
		private String onReleaseResource;
		private String onSeizeResource;
		@CodeField
		private String onStepCode;
		private boolean rotateAnimationTowardsMovement;
		private boolean rotateAnimationVertically;
		@CodeField
		private String rowCode;
		/**
		 * The only field in this holder with a non-null default. setStatechartRefs replaces the
		 * list object itself rather than copying its entries.
		 */
		private List<StatechartReference> statechartRefs = new ArrayList<StatechartReference>();
		@CodeField
		private String velocityCode;
		@CodeField
		private String velocityGISCode;
		@CodeField
		private String XCode;
		@CodeField
		private String YCode;
		@CodeField
		private String ZCode;

		public String getColumnCode() {
			return columnCode;
		}
		public void setColumnCode(String columnCode) {
			this.columnCode = columnCode;
		}

		public boolean isEnvironmentDefinesInitialLocation() {
			return environmentDefinesInitialLocation;
		}
		public void setEnvironmentDefinesInitialLocation(boolean environmentDefinesInitialLocation) {
			this.environmentDefinesInitialLocation = environmentDefinesInitialLocation;
		}

		public String getLatitudeCode() {
			return latitudeCode;
		}
		public void setLatitudeCode(String latitudeCode) {
			this.latitudeCode = latitudeCode;
		}

		public String getLongitudeCode() {
			return longitudeCode;
		}
		public void setLongitudeCode(String longitudeCode) {
			this.longitudeCode = longitudeCode;
		}

		public String getOnArrival() {
			return onArrival;
		}
		public void setOnArrival(String onArrival) {
			this.onArrival = onArrival;
		}

		public String getOnEnterFlowchartBlock() {
			return onEnterFlowchartBlock;
		}
		public void setOnEnterFlowchartBlock(String onEnterFlowchartBlock) {
			this.onEnterFlowchartBlock = onEnterFlowchartBlock;
		}

		public String getOnExitFlowchartBlock() {
			return onExitFlowchartBlock;
		}
		public void setOnExitFlowchartBlock(String onExitFlowchartBlock) {
			this.onExitFlowchartBlock = onExitFlowchartBlock;
		}

		public String getOnReleaseResource() {
			return onReleaseResource;
		}
		public void setOnReleaseResource(String onReleaseResource) {
			this.onReleaseResource = onReleaseResource;
		}

		public String getOnSeizeResource() {
			return onSeizeResource;
		}
		public void setOnSeizeResource(String onSeizeResource) {
			this.onSeizeResource = onSeizeResource;
		}

		public String getOnStepCode() {
			return onStepCode;
		}
		public void setOnStepCode(String onStepCode) {
			this.onStepCode = onStepCode;
		}

		public boolean isRotateAnimationTowardsMovement() {
			return rotateAnimationTowardsMovement;
		}
		public void setRotateAnimationTowardsMovement(boolean rotateAnimationTowardsMovement) {
			this.rotateAnimationTowardsMovement = rotateAnimationTowardsMovement;
		}

		public boolean isRotateAnimationVertically() {
			return rotateAnimationVertically;
		}
		public void setRotateAnimationVertically(boolean rotateAnimationVertically) {
			this.rotateAnimationVertically = rotateAnimationVertically;
		}

		public String getRowCode() {
			return rowCode;
		}
		public void setRowCode(String rowCode) {
			this.rowCode = rowCode;
		}

		public List<StatechartReference> getStatechartRefs() {
			return statechartRefs;
		}
		public void setStatechartRefs(List<StatechartReference> statechartRefs) {
			this.statechartRefs = statechartRefs;
		}

		public String getVelocityCode() {
			return velocityCode;
		}
		public void setVelocityCode(String velocityCode) {
			this.velocityCode = velocityCode;
		}

		public String getVelocityGISCode() {
			return velocityGISCode;
		}
		public void setVelocityGISCode(String velocityGISCode) {
			this.velocityGISCode = velocityGISCode;
		}

		public String getXCode() {
			return XCode;
		}
		public void setXCode(String XCode) {
			this.XCode = XCode;
		}

		public String getYCode() {
			return YCode;
		}
		public void setYCode(String YCode) {
			this.YCode = YCode;
		}

		public String getZCode() {
			return ZCode;
		}
		public void setZCode(String ZCode) {
			this.ZCode = ZCode;
		}
	}

	/**
	 * The space type starts as CONTINUOUS, layout as USER_DEF, neighborhood as MOORE and network
	 * as USER_DEF. Every code string starts null, and enableSteps and both apply-on-startup flags
	 * start false.
	 */
	public static class EnvironmentProperties {
		private SpaceTypeEnum spaceType = SpaceTypeEnum.CONTINUOUS;
		@CodeField
		private String afterStepCode;
		@CodeField
		private String beforeStepCode;
		@CodeField
		private String columnsCountCode;
		@CodeField
		private String connectionsPerAgentCode;
		@CodeField
		private String connectionsRangeCode;
		private boolean enableSteps;
		@CodeField
		private String gisMapCode;
		@CodeField
		private String heightCode;
		private LayoutTypeEnum layoutType = LayoutTypeEnum.USER_DEF;
		private boolean layoutTypeApplyOnStartup;
		@CodeField
		private String MCode;
		private NeigborhoodTypeEnum neigborhoodType = NeigborhoodTypeEnum.MOORE;
		@CodeField
		private String neighborLinkFractionCode;
		private NetworkTypeEnum networkType = NetworkTypeEnum.USER_DEF;
		private boolean networkTypeApplyOnStartup;
		@CodeField
		private String rowsCountCode;
		@CodeField
		private String stepDurationCode;
		@CodeField
		private String widthCode;
		@CodeField
		private String ZHeightCode;

		public SpaceTypeEnum getSpaceType() {
			return spaceType;
		}
		public void setSpaceType(SpaceTypeEnum spaceType) {
			this.spaceType = spaceType;
		}

		public String getAfterStepCode() {
			return afterStepCode;
		}
		public void setAfterStepCode(String afterStepCode) {
			this.afterStepCode = afterStepCode;
		}

		public String getBeforeStepCode() {
			return beforeStepCode;
		}
		public void setBeforeStepCode(String beforeStepCode) {
			this.beforeStepCode = beforeStepCode;
		}

		public String getColumnsCountCode() {
			return columnsCountCode;
		}
		public void setColumnsCountCode(String columnsCountCode) {
			this.columnsCountCode = columnsCountCode;
		}

		public String getConnectionsPerAgentCode() {
			return connectionsPerAgentCode;
		}
		public void setConnectionsPerAgentCode(String connectionsPerAgentCode) {
			this.connectionsPerAgentCode = connectionsPerAgentCode;
		}

		public String getConnectionsRangeCode() {
			return connectionsRangeCode;
		}
		public void setConnectionsRangeCode(String connectionsRangeCode) {
			this.connectionsRangeCode = connectionsRangeCode;
		}

		public boolean isEnableSteps() {
			return enableSteps;
		}
		public void setEnableSteps(boolean enableSteps) {
			this.enableSteps = enableSteps;
		}

		public String getGisMapCode() {
			return gisMapCode;
		}
		public void setGisMapCode(String gisMapCode) {
			this.gisMapCode = gisMapCode;
		}

		public String getHeightCode() {
			return heightCode;
		}
		public void setHeightCode(String heightCode) {
			this.heightCode = heightCode;
		}

		public LayoutTypeEnum getLayoutType() {
			return layoutType;
		}
		public void setLayoutType(LayoutTypeEnum layoutType) {
			this.layoutType = layoutType;
		}

		public boolean isLayoutTypeApplyOnStartup() {
			return layoutTypeApplyOnStartup;
		}
		public void setLayoutTypeApplyOnStartup(boolean layoutTypeApplyOnStartup) {
			this.layoutTypeApplyOnStartup = layoutTypeApplyOnStartup;
		}

		public String getMCode() {
			return MCode;
		}
		public void setMCode(String MCode) {
			this.MCode = MCode;
		}

		public NeigborhoodTypeEnum getNeigborhoodType() {
			return neigborhoodType;
		}
		public void setNeigborhoodType(NeigborhoodTypeEnum neigborhoodType) {
			this.neigborhoodType = neigborhoodType;
		}

		public String getNeighborLinkFractionCode() {
			return neighborLinkFractionCode;
		}
		public void setNeighborLinkFractionCode(String neighborLinkFractionCode) {
			this.neighborLinkFractionCode = neighborLinkFractionCode;
		}

		public NetworkTypeEnum getNetworkType() {
			return networkType;
		}
		public void setNetworkType(NetworkTypeEnum networkType) {
			this.networkType = networkType;
		}

		public boolean isNetworkTypeApplyOnStartup() {
			return networkTypeApplyOnStartup;
		}
		public void setNetworkTypeApplyOnStartup(boolean networkTypeApplyOnStartup) {
			this.networkTypeApplyOnStartup = networkTypeApplyOnStartup;
		}

		public String getRowsCountCode() {
			return rowsCountCode;
		}
		public void setRowsCountCode(String rowsCountCode) {
			this.rowsCountCode = rowsCountCode;
		}

		public String getStepDurationCode() {
			return stepDurationCode;
		}
		public void setStepDurationCode(String stepDurationCode) {
			this.stepDurationCode = stepDurationCode;
		}

		public String getWidthCode() {
			return widthCode;
		}
		public void setWidthCode(String widthCode) {
			this.widthCode = widthCode;
		}

		public String getZHeightCode() {
			return ZHeightCode;
		}
		public void setZHeightCode(String ZHeightCode) {
			this.ZHeightCode = ZHeightCode;
		}
	}
}
