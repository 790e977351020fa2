package com.xj.anylogic.objectmodel.elements;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractAnimationLayerElement;
import com.xj.anylogic.objectmodel.elements.graphical.CustomDistribution;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Database;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.ExcelFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Insert;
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

public abstract class AbstractContainerElement extends AbstractModelElement {
	private List<? extends AbstractAnimationLayerElement> animationLayerElements = new ArrayList<? extends AbstractAnimationLayerElement>();
	@CodeField
	private String additionalCode;
	private org.eclipse.draw2d.geometry.Point clientAreaTopLeft;
	private boolean iconTopGroupPersistent;
	private boolean presentationTopGroupPersistent;
	private List<Object> analysisDataElements = new ArrayList<Object>();
	private List<Object> charts = new ArrayList<Object>();
	private List<Control> controls = new ArrayList<Control>();
	private List<CustomDistribution> customDistributions = new ArrayList<CustomDistribution>();
	private List<Database> databases = new ArrayList<Database>();
	private List<ExcelFile> excelFiles = new ArrayList<ExcelFile>();
	private List<Function> functions = new ArrayList<Function>();
	private List<Insert> inserts = new ArrayList<Insert>();
	private List<Query> queries = new ArrayList<Query>();
	private List<Schedule> schedules = new ArrayList<Schedule>();
	private List<TableFunction> tableFunctions = new ArrayList<TableFunction>();
	private List<Object> tables = new ArrayList<Object>();
	private List<TextFile> textFiles = new ArrayList<TextFile>();
	private List<Update> updates = new ArrayList<Update>();
	private List<Variable> variables = new ArrayList<Variable>();
	private List<ViewArea> viewAreas = new ArrayList<ViewArea>();

	public List<? extends AbstractAnimationLayerElement> getAnimationLayerElements() {
		return animationLayerElements;
	}
	public void setAnimationLayerElements(List<? extends AbstractAnimationLayerElement> animationLayerElements) {
		this.animationLayerElements = animationLayerElements;
	}

	public String getAdditionalCode() {
		return additionalCode;
	}
	public void setAdditionalCode(String additionalCode) {
		this.additionalCode = additionalCode;
	}

	public org.eclipse.draw2d.geometry.Point getClientAreaTopLeft() {
		return clientAreaTopLeft;
	}
	public void setClientAreaTopLeft(org.eclipse.draw2d.geometry.Point clientAreaTopLeft) {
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

	public List<Object> getAnalysisDataElements() {
		return analysisDataElements;
	}
	public void setAnalysisDataElements(List<Object> analysisDataElements) {
		this.analysisDataElements = analysisDataElements;
	}

	public List<Object> getCharts() {
		return charts;
	}
	public void setCharts(List<Object> charts) {
		this.charts = charts;
	}

	public List<Control> getControls() {
		return controls;
	}
	public void setControls(List<Control> controls) {
		this.controls = controls;
	}

	public List<CustomDistribution> getCustomDistributions() {
		return customDistributions;
	}
	public void setCustomDistributions(List<CustomDistribution> customDistributions) {
		this.customDistributions = customDistributions;
	}

	public List<Database> getDatabases() {
		return databases;
	}
	public void setDatabases(List<Database> databases) {
		this.databases = databases;
	}

	public List<ExcelFile> getExcelFiles() {
		return excelFiles;
	}
	public void setExcelFiles(List<ExcelFile> excelFiles) {
		this.excelFiles = excelFiles;
	}

	public List<Function> getFunctions() {
		return functions;
	}
	public void setFunctions(List<Function> functions) {
		this.functions = functions;
	}

	public List<Insert> getInserts() {
		return inserts;
	}
	public void setInserts(List<Insert> inserts) {
		this.inserts = inserts;
	}

	public List<Query> getQueries() {
		return queries;
	}
	public void setQueries(List<Query> queries) {
		this.queries = queries;
	}

	public List<Schedule> getSchedules() {
		return schedules;
	}
	public void setSchedules(List<Schedule> schedules) {
		this.schedules = schedules;
	}

	public List<TableFunction> getTableFunctions() {
		return tableFunctions;
	}
	public void setTableFunctions(List<TableFunction> tableFunctions) {
		this.tableFunctions = tableFunctions;
	}

	public List<Object> getTables() {
		return tables;
	}
	public void setTables(List<Object> tables) {
		this.tables = tables;
	}

	public List<TextFile> getTextFiles() {
		return textFiles;
	}
	public void setTextFiles(List<TextFile> textFiles) {
		this.textFiles = textFiles;
	}

	public List<Update> getUpdates() {
		return updates;
	}
	public void setUpdates(List<Update> updates) {
		this.updates = updates;
	}

	public List<Variable> getVariables() {
		return variables;
	}
	public void setVariables(List<Variable> variables) {
		this.variables = variables;
	}

	public List<ViewArea> getViewAreas() {
		return viewAreas;
	}
	public void setViewAreas(List<ViewArea> viewAreas) {
		this.viewAreas = viewAreas;
	}
}
