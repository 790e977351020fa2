/*
 * Fixed lookup from a library id to a map of class simple names, each mapped to the id of the
 * library defining it, built once in a static initializer and exposed read-only. The rail, rail6
 * and roadtraffic maps start from the enterprise classes and then add their own, so one lookup
 * covers a library's classes together with the enterprise classes; the processmodeling map holds
 * only its own names. Where a name appears in both lists, the later put wins.
 */
package com.xj.anylogic.serialization;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Simple names of the classes of predefined libraries, grouped by library id.
 */
public class LibraryClassesForAL7Conversion {
	
	/**
	 * Contains just simple names of classes like Agent, instead of their fully qualified names
	 * 
	 */
	private static final Map<String, Map<String, String>> CLASS_NAMES_BY_LIBRARY;

	/**
	 * Each library gets a fresh HashMap so the maps share no entries, and each is wrapped
	 * unmodifiable before it is stored.
	 */
	static
	{
		Map<String, Map<String, String>> classNamesByLibrary = new HashMap<String, Map<String,String>>();
		
		HashMap<String, String> classNames = new HashMap<String, String>(); 
		
		addEnterpriseClasses(classNames);
		classNamesByLibrary.put("com.xj.anylogic.libraries.enterprise", Collections.unmodifiableMap(classNames));
		
		classNames = new HashMap<String, String>();
		addProcessModelingClasses(classNames);
		classNamesByLibrary.put("com.xj.anylogic.libraries.processmodeling", Collections.unmodifiableMap(classNames));
		
		classNames = new HashMap<String, String>();
		addRailClasses(classNames);
		classNamesByLibrary.put("com.xj.anylogic.libraries.rail", Collections.unmodifiableMap(classNames));
		
		classNames = new HashMap<String, String>();
		addRail6Classes(classNames);
		classNamesByLibrary.put("com.xj.anylogic.libraries.rail6", Collections.unmodifiableMap(classNames));
		
		classNames = new HashMap<String, String>();
		addRoadTrafficClasses(classNames);
		classNamesByLibrary.put("com.xj.anylogic.libraries.roadtraffic", Collections.unmodifiableMap(classNames));
		
		// Callers get unmodifiable views: put or remove on the outer map or on any inner map
		// throws UnsupportedOperationException.
		CLASS_NAMES_BY_LIBRARY =  Collections.unmodifiableMap(classNamesByLibrary);
	}


	/**
	 * @return  Map instance where key of map entry is the simple name of class like "Agent" and value is the id of library
	 */
	public static Map<String, String> getClassNames(String libraryId)
	{
		
		// Returns null for an id not registered above. Example:
		// getClassNames("com.xj.anylogic.libraries.rail").get("Queue") is
		// "com.xj.anylogic.libraries.enterprise", while .get("TrainCouple") is
		// "com.xj.anylogic.libraries.rail".
		return CLASS_NAMES_BY_LIBRARY.get(libraryId);
	}
	
	/**
	 * Maps every name in the array to libraryId, replacing any id that an earlier call gave the
	 * same name.
	 */
	private static void addClasses(Map<String, String> classes, String libraryId, String[] classNames)
	{
		for(String className : classNames)
			classes.put(className, libraryId);
	}
	
	/**
	 * Enterprise names, each mapped to the enterprise id; builders that call this add their own
	 * names afterwards, so their ids win on shared names.
	 */
	private static void addEnterpriseClasses(Map<String, String> classes)
	{
		addClasses(classes, "com.xj.anylogic.libraries.enterprise", new String[] {"Batch", "Clock", "Combine", "Conveyor", "Delay", "Dropoff", "Enter",
				"Exit", "Hold", "Match", "Network", "NetworkAttach", "NetworkDetach", "NetworkEnter",
				"NetworkExit", "NetworkMoveTo", "NetworkRelease", "NetworkResourcePool", "NetworkSeize",
				"NetworkSendTo", "Pickup", "Queue", "Release", "ResourcePool", "RestrictedAreaEnd",
				"RestrictedAreaStart", "Seize", "SelectOutput", "Service", "Sink", "Source", "Split",
				"Unbatch", "NetworkStorage", "NetworkStoragePick", "NetworkStoragePut", "NetworkStorageZone",
				"Assembler", "SelectOutput5", "TimeMeasureEnd", "TimeMeasureStart", "AnimatableItem",
				"Animator", "AnimatorArranged", "AnimatorBag", "AnimatorDiscretePoints", "AnimatorPath",
				"AnimatorSet", "AnimatorSingle", "EnterpriseLibraryPort", "Entity", "InPort",
				"NetworkResourceAccessPort", "NetworkResourcePoolPort", "OutPort", "OutPortPush",
				"PathPositionLocator", "ResourceAccessPort", "ResourcePoolPort", "ResourceUnit", "Segment",
				"Position", "ResourceUnitAggregated", "StorageAccess", "Shape3DAnimatableItem",
				"Utils3D", "Shape3DAnimatableNetworkItem", "Messages_ru", "Messages", "Utils3DImpl_xjal",
				"UtilsInternal_xjal" });
	}
	
	/**
	 * Enterprise names plus pedestrian names; shared names such as "Messages", "Messages_ru" and
	 * "Utils3D" end up with the pedestrian id because they are added second.
	 */
	private static void addPedestrianClasses(Map<String, String> classes)
	{
		addEnterpriseClasses(classes);
		
		addClasses(classes, "com.xj.anylogic.libraries.pedestrian", new String[] {"PedArea", "PedAttractor", "PedChangeGround", "PedCmdGoTo",
				"PedCmdQueue", "PedCmdService", "PedCmdWait", "PedConfiguration", "PedEnter", "PedExit",
				"PedFlowCombine", "PedFlowSplit", "PedGoTo", "PedGround", "PedGroupDisassemble", "PedSelectOutput",
				"PedService", "PedServices", "PedSink", "PedSource", "PedTie", "PedTraceLines", "PedWait",
				"PedTracePed", "Cache2L", "GraphPathLookup", "PedMGGoTo", "PedMGGrounds", "PedAlgorithmSFM",
				"PedGroupAssemble", "PedGroupChangeForm", "PedDensityMap", "PedDensityMapLegend", "PedFlowStatistics", 
				"Algorithm", "Messages", "Obstacle", "Ped", "PedActiveObject", "PedAnimator", "PedCmdActiveObject",
				"PedFlowObject", "Tie", "UnreachableTargetException", "UtilitiesMath", "UtilitiesShape",
				"Point", "GroundCell", "GroundGrid", "Group", "GroupFormation", "GroupListener", "ObfuscatedString",
				"Counter", "Messages_ru", "Utils3D", "Utils3DImpl_xjal", "Shape3DPed", "PGGraphBuilderOld",
				"PGAStarAlgorithmCostsImpls", "PGGraphPathCache", "PGGraphContainer", "PGGraphOptions",
				"PGEdgeGroundInfo", "PGEdgeGroundInfoImpl", "PedGroundNodeBuilder", "PGGraphUtils",
				"PGVertexGeometryInfoImpl", "PGGeometryInfoFactoryImpl", "PGTriangulationFragmentator",
				"PGTriangulationDualGraphBuilder", "PGGraphBuilder", "PGGraphObstacleContourBuilder", "PGAbstractGraphBuilder",
				"PGGraphNodeInfos", "PedUtilities", "PGGroundGrid", "PGGroundCell", "PGRectangle",
				"PGGroundDensityGrid", "PGGroundDensityCell", "PGGroundDensityMap", "PGGroundDensityMapAnimator",
				"PGGroundGridManager" });
	}
	
	/**
	 * None of the rail names occur in the enterprise list, so every enterprise name keeps the
	 * enterprise id in this map.
	 */
	private static void addRailClasses(Map<String, String> classes)
	{
		addEnterpriseClasses(classes);
		
		addClasses(classes, "com.xj.anylogic.libraries.rail", new String[] {"RailBlock_xjal", "RailSettings", "RailShapeManager_xjal", "RailYard_xjal",
				"TrainCouple", "TrainExit", "TrainSource", "TrainDecouple", "TrainMoveTo", "TrainEnter",
				"TrainDispose", "IRaiCar", "ITrain", "Route", "RailConstants" });
		
	}
	
	
	/**
	 * "Utils3D" and "Utils3DImpl_xjal" are in both lists, so in this map they end up mapped to the
	 * rail6 id.
	 */
	private static void addRail6Classes(Map<String, String> classes)
	{
		addEnterpriseClasses(classes);
		
		addClasses(classes, "com.xj.anylogic.libraries.rail6", new String[] {"RailYard", "TrainCouple", "TrainExit", "TrainSource", "TrainDecouple",
				"TrainMoveTo", "TrainEnter", "TrainDispose", "RailCar", "Switch", "Track", "Route",
				"Train", "Utils", "Utils3D", "RailCarAnimation3D", "Utils3DImpl_xjal",
				"ShortestRouteAlgorithm", "ShortestRouteCache", "ShortestRouteDijkstraAlgorithm" });
	}
	
	

	/**
	 * As with rail6, "Utils3D" and "Utils3DImpl_xjal" are overwritten here and map to the
	 * roadtraffic id.
	 */
	private static void addRoadTrafficClasses(Map<String, String> classes)
	{
		addEnterpriseClasses(classes);
		
		addClasses(classes, "com.xj.anylogic.libraries.roadtraffic", new String[] {"RoadNetwork", "CarDispose", "CarSource", "CarMoveTo",
				"StandardDriver", "CarExit", "CarEnter", "Lane", "Car", "Road", "Utils3D",
				"Utils3DImpl_xjal", "CarAnimation3D", "Route", "Driver" });
	}
	
	
	/**
	 * Not merged with the enterprise classes, so "Queue" maps to the processmodeling id here even
	 * though the enterprise list also has a Queue.
	 */
	private static void addProcessModelingClasses(Map<String, String> classes)
	{
		addClasses(classes, "com.xj.anylogic.libraries.processmodeling", new String[] {"Source",
				"Sink",
				"Delay",
				"SelectOutput",
				"Queue",
				"Enter",
				"Exit",
				"Combine",
				"Split",
				"Hold",
				"Batch",
				"Unbatch",
				"EntitiesPerSecondMeter",
				"Dropoff",
				"Pickup",
				"Match",
				"RestrictedAreaEnd",
				"RestrictedAreaStart",
				"Conveyor",
				"SelectOutput5",
				"TestSelectOutput5",
				"ConveyorBase_xjal",
				"ResourcePool",
				"Service",
				"Seize",
				"Release",
				"MoveTo",
				"ResourceStart",
				"ResourceEnd",
				"Buffer_xjal",
				"Configuration",
				"Wait",
				"ExtEntityImpl",
				"OutPort",
				"InPort",
				"DEPort",
				"Messages",
				"Messages_ru",
				"Utils",
				"GraphAnalysisData",
				"Dispatcher",
				"EntityContainer",
				"ReadOnlyCompoundIterator",
				"EntityLocationUpdater",
				"EntityDrawer",
				"DEBlock",
				"ArrayDequeList",
				"ResourceTask",
				"ResourceRequest",
				"ResourceUnit",
				"Entity2",
				"ExtResourceUnit",
				"ResourceCompatibleBlock",
				"Counter",
				"ResourceSubtask",
				"DEBlockResCompatible",
				"ResourceUnitTask",
				"TaskPreemptionPolicy",
				"BlockSpecificData",
				"ReadOnlyCompoundCollectionIterator" });
	}
	

}
