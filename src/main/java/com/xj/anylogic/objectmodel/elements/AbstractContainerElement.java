/*
 * Holds a model element's children sorted by kind, one final list per kind. listFor maps an
 * element to its list through instanceof tests. addModelElement and removeModelElement go through
 * that mapping and keep the child's parent pointer in step, and getChildren concatenates the lists
 * in childLists order. A subclass widens the container in two steps: it overrides listFor, testing
 * its own kinds before deferring here, and it overrides childLists, appending its own lists after
 * these. Besides the lists, the class keeps extra code text, the client-area origin and two
 * persistence flags.
 */
package com.xj.anylogic.objectmodel.elements;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractAnimationLayerElement;
import com.xj.anylogic.objectmodel.elements.graphical.CustomDistribution;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.AbstractDataElement;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Database;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.ExcelFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Insert;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.KeyValueTable;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Query;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.TextFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Update;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Control;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.Schedule;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ViewArea;
import com.xj.anylogic.objectmodel.elements.graphical.tablefunction.TableFunction;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Variable;
import com.xj.anylogic.util.CodeField;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;

/**
 * An element that holds other elements (agent types and experiments). addModelElement sorts each
 * element into the typed list that holds its kind and makes this container its parent; the typed
 * getters return those live lists.
 */
public abstract class AbstractContainerElement extends AbstractModelElement implements IContainer {
	/**
	 * Starts as the empty string rather than null, and stays non-null unless a caller stores null
	 * through the setter.
	 */
	@CodeField
	private String additionalCode = "";
	/**
	 * The getter hands out this Point object itself, so changing the returned point changes the
	 * stored origin too.
	 */
	private Point clientAreaTopLeft = new Point(0, 0);
	private boolean iconTopGroupPersistent;
	private boolean presentationTopGroupPersistent;

	/**
	 * The typed lists are final and never replaced, so a list got from a getter stays this
	 * container's list. Adding to it directly skips addModelElement, and the element's parent is
	 * then left unset.
	 */
	private final List<Variable> variables = new ArrayList<Variable>();
	private final List<Function> functions = new ArrayList<Function>();
	private final List<TableFunction> tableFunctions = new ArrayList<TableFunction>();
	private final List<CustomDistribution> customDistributions = new ArrayList<CustomDistribution>();
	private final List<Schedule> schedules = new ArrayList<Schedule>();
	private final List<AbstractDataElement> analysisDataElements = new ArrayList<AbstractDataElement>();
	private final List<AbstractChart> charts = new ArrayList<AbstractChart>();
	private final List<Control> controls = new ArrayList<Control>();
	private final List<ViewArea> viewAreas = new ArrayList<ViewArea>();
	private final List<AbstractAnimationLayerElement> animationLayerElements = new ArrayList<AbstractAnimationLayerElement>();
	private final List<Database> databases = new ArrayList<Database>();
	private final List<TextFile> textFiles = new ArrayList<TextFile>();
	private final List<ExcelFile> excelFiles = new ArrayList<ExcelFile>();
	private final List<Query> queries = new ArrayList<Query>();
	private final List<Insert> inserts = new ArrayList<Insert>();
	private final List<Update> updates = new ArrayList<Update>();
	private final List<KeyValueTable> tables = new ArrayList<KeyValueTable>();

	/**
	 * The list that holds elements of the given one's kind, or null when this container holds no
	 * such elements. Subclasses add their own kinds before asking here.
	 */
	@SuppressWarnings("rawtypes")
	protected List listFor(AbstractModelElement element) {
		// The first matching test wins, so an element that is an instance of two listed types
		// always goes to the list tested earlier. When adding a kind, keep a subtype's test above
		// its supertype's.
		if (element instanceof Variable)
			return variables;
		if (element instanceof Function)
			return functions;
		if (element instanceof TableFunction)
			return tableFunctions;
		if (element instanceof CustomDistribution)
			return customDistributions;
		if (element instanceof Schedule)
			return schedules;
		if (element instanceof AbstractDataElement)
			return analysisDataElements;
		if (element instanceof AbstractChart)
			return charts;
		if (element instanceof Control)
			return controls;
		if (element instanceof ViewArea)
			return viewAreas;
		if (element instanceof AbstractAnimationLayerElement)
			return animationLayerElements;
		if (element instanceof Database)
			return databases;
		if (element instanceof TextFile)
			return textFiles;
		if (element instanceof ExcelFile)
			return excelFiles;
		if (element instanceof Query)
			return queries;
		if (element instanceof Insert)
			return inserts;
		if (element instanceof Update)
			return updates;
		if (element instanceof KeyValueTable)
			return tables;
		// Null makes addModelElement reject the element and makes removeModelElement report false.
		return null;
	}

	/**
	 * All typed lists, in the order getChildren walks them.
	 */
	@SuppressWarnings("rawtypes")
	protected List<List> childLists() {
		// A fresh list on each call, so an override can append its own lists to the result. The
		// base kinds therefore always come first in getChildren.
		List<List> lists = new ArrayList<List>();
		lists.add(variables);
		lists.add(functions);
		lists.add(tableFunctions);
		lists.add(customDistributions);
		lists.add(schedules);
		lists.add(analysisDataElements);
		lists.add(charts);
		lists.add(controls);
		lists.add(viewAreas);
		lists.add(animationLayerElements);
		lists.add(databases);
		lists.add(textFiles);
		lists.add(excelFiles);
		lists.add(queries);
		lists.add(inserts);
		lists.add(updates);
		lists.add(tables);
		return lists;
	}

	@SuppressWarnings("unchecked")
	public void addModelElement(AbstractModelElement element) {
		@SuppressWarnings("rawtypes")
		List list = listFor(element);
		// Unsupported kinds fail here. The message names both classes: a container of class A
		// given an element of class B reads "A can't hold B".
		if (list == null)
			throw new IllegalArgumentException(getClass().getSimpleName() + " can't hold " + element.getClass().getSimpleName());
		// Nothing blocks adding the same element twice; it then sits in its list twice and appears
		// twice in getChildren. Nor is it taken out of any container that held it before.
		list.add(element);
		// The parent is set only after the insert, so a rejected element keeps whatever parent it
		// had.
		element.setParent(this);
	}

	@Override
	public boolean removeModelElement(AbstractModelElement element) {
		@SuppressWarnings("rawtypes")
		List list = listFor(element);
		// List.remove takes out only the first occurrence. False comes back both for an
		// unsupported kind and for an element that is not in its list.
		if (list == null || !list.remove(element))
			return false;
		// The parent is cleared only while it still points here, so an element already added to
		// another container keeps its new parent.
		if (element.getParent() == this)
			element.setParent(null);
		return true;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Iterable<AbstractModelElement> getChildren() {
		// A new list on every call, so callers may add or remove children while iterating it, and
		// later changes don't show in it. Example: one variable and one chart give [variable,
		// chart], because variables are walked first.
		List<AbstractModelElement> children = new ArrayList<AbstractModelElement>();
		for (List list : childLists())
			children.addAll(list);
		return children;
	}

	public String getAdditionalCode() {
		return additionalCode;
	}

	public void setAdditionalCode(String additionalCode) {
		this.additionalCode = additionalCode;
	}

	public Point getClientAreaTopLeft() {
		return clientAreaTopLeft;
	}

	public void setClientAreaTopLeft(Point clientAreaTopLeft) {
		this.clientAreaTopLeft = clientAreaTopLeft;
	}

	public boolean isIconTopGroupPersistent() {
		return iconTopGroupPersistent;
	}

	public void setIconTopGroupPersistent(boolean iconTopGroupPersistent) {
		this.iconTopGroupPersistent = iconTopGroupPersistent;
	}

	public boolean isPresentationTopGroupPersistent() {
		return presentationTopGroupPersistent;
	}

	public void setPresentationTopGroupPersistent(boolean presentationTopGroupPersistent) {
		this.presentationTopGroupPersistent = presentationTopGroupPersistent;
	}

	public List<Variable> getVariables() {
		return variables;
	}

	public List<Function> getFunctions() {
		return functions;
	}

	public List<TableFunction> getTableFunctions() {
		return tableFunctions;
	}

	public List<CustomDistribution> getCustomDistributions() {
		return customDistributions;
	}

	public List<Schedule> getSchedules() {
		return schedules;
	}

	public List<AbstractDataElement> getAnalysisDataElements() {
		return analysisDataElements;
	}

	public List<AbstractChart> getCharts() {
		return charts;
	}

	public List<Control> getControls() {
		return controls;
	}

	public List<ViewArea> getViewAreas() {
		return viewAreas;
	}

	public List<AbstractAnimationLayerElement> getAnimationLayerElements() {
		return animationLayerElements;
	}

	public List<Database> getDatabases() {
		return databases;
	}

	public List<TextFile> getTextFiles() {
		return textFiles;
	}

	public List<ExcelFile> getExcelFiles() {
		return excelFiles;
	}

	public List<Query> getQueries() {
		return queries;
	}

	public List<Insert> getInserts() {
		return inserts;
	}

	public List<Update> getUpdates() {
		return updates;
	}

	public List<KeyValueTable> getTables() {
		return tables;
	}
}
