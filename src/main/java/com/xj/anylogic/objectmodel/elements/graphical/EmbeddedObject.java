/*
 * Describes agents of one agent type placed inside another agent type. It records their collection
 * kind, parameter name-value pairs, statistics items and a presentation shape. Many fields hold
 * code text marked @CodeField: replication, environment, row, column, latitude, longitude and X,
 * Y, Z codes. Three constructors give an empty object, one from a class reference, or one built
 * from a name and an agent type whose parent is a Model.
 */
package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.ParamNameValue;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class EmbeddedObject extends AbstractGraphicalElement {
	private ClassReference<ActiveObjectClass> aocReference;
	/**
	 * Null until set, since none of the three constructors creates a presentation.
	 */
	private EmbeddedObjectPresentation presentation;
	private boolean inEnvironment;
	/**
	 * Defaults to ARRAY_LIST, and the other choice is LINKED_HASH_SET.
	 */
	private EmbeddedObjectCollectionType collectionType = EmbeddedObjectCollectionType.ARRAY_LIST;
	@CodeField
	private String columnCode;
	@CodeField
	private String environmentCode;
	private String genericParametersSubstitute;
	@CodeField
	private String latitudeCode;
	@CodeField
	private String longitudeCode;
	private List<ParamNameValue> parametersNamesAndValues = new ArrayList<ParamNameValue>();
	private boolean replicatedFlag;
	@CodeField
	private String replicationCode;
	@CodeField
	private String rowCode;
	/**
	 * Like every code field here, the X, Y and Z codes start null rather than empty.
	 */
	@CodeField
	private String XCode;
	@CodeField
	private String YCode;
	@CodeField
	private String ZCode;
	/**
	 * Final, so the list is never replaced and items are only added through addStatisticsItem or
	 * the returned list.
	 */
	private final List<StatisticsItem> statistics = new ArrayList<StatisticsItem>();

	/**
	 * Leaves aocReference and the name unset until their setters are called.
	 */
	public EmbeddedObject() {
	}

	/**
	 * Sets only the reference and leaves the name unset, unlike the name-and-type constructor.
	 */
	public EmbeddedObject(ClassReference<ActiveObjectClass> aocReference) {
		this.aocReference = aocReference;
	}

	/**
	 * An embedded object of the given agent type, which must already be in its model.
	 */
	public EmbeddedObject(String name, ActiveObjectClass aoc) {
		setName(name);
		// Builds the reference from the Java package name of the agent type's parent model and the
		// agent type's name. A parent that is not a Model makes the cast throw ClassCastException,
		// and a null parent throws NullPointerException.
		this.aocReference = new ClassReference<ActiveObjectClass>(((Model) aoc.getParent()).getJavaPackageName(), aoc.getName());
	}

	public ClassReference<ActiveObjectClass> getAocReference() {
		return aocReference;
	}
	public void setAocReference(ClassReference<ActiveObjectClass> aocReference) {
		this.aocReference = aocReference;
	}

	/**
	 * The live list of parameter values, the one setParametersNamesAndValues sets.
	 */
	public List<ParamNameValue> getParameterNamesAndValues() {
		return parametersNamesAndValues;
	}

	public EmbeddedObjectPresentation getPresentation() {
		return presentation;
	}
	public void setPresentation(EmbeddedObjectPresentation presentation) {
		this.presentation = presentation;
	}

	public boolean isInEnvironment() {
		return inEnvironment;
	}
	public void setInEnvironment(boolean inEnvironment) {
		this.inEnvironment = inEnvironment;
	}

	public EmbeddedObjectCollectionType getCollectionType() {
		return collectionType;
	}
	public void setCollectionType(EmbeddedObjectCollectionType collectionType) {
		this.collectionType = collectionType;
	}

	public String getColumnCode() {
		return columnCode;
	}
	public void setColumnCode(String columnCode) {
		this.columnCode = columnCode;
	}

	public String getEnvironmentCode() {
		return environmentCode;
	}
	public void setEnvironmentCode(String environmentCode) {
		this.environmentCode = environmentCode;
	}

	public String getGenericParametersSubstitute() {
		return genericParametersSubstitute;
	}
	public void setGenericParametersSubstitute(String genericParametersSubstitute) {
		this.genericParametersSubstitute = genericParametersSubstitute;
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

	/**
	 * Replaces the list getParameterNamesAndValues returns, storing the given list itself rather
	 * than a copy.
	 */
	public void setParametersNamesAndValues(List<ParamNameValue> parametersNamesAndValues) {
		this.parametersNamesAndValues = parametersNamesAndValues;
	}

	public boolean getReplicatedFlag() {
		return replicatedFlag;
	}
	public void setReplicatedFlag(boolean replicatedFlag) {
		this.replicatedFlag = replicatedFlag;
	}

	public String getReplicationCode() {
		return replicationCode;
	}
	public void setReplicationCode(String replicationCode) {
		this.replicationCode = replicationCode;
	}

	public String getRowCode() {
		return rowCode;
	}
	public void setRowCode(String rowCode) {
		this.rowCode = rowCode;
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

	public List<StatisticsItem> getStatistics() {
		return statistics;
	}
	public void addStatisticsItem(StatisticsItem item) {
		statistics.add(item);
	}
}
