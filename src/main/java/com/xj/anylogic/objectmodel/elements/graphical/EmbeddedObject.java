package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.util.CodeField;
import java.util.ArrayList;
import java.util.List;

public class EmbeddedObject extends AbstractGraphicalElement {
	private String aocReference;
	private List<Object> parameterNamesAndValues = new ArrayList<Object>();
	private EmbeddedObjectPresentation presentation;
	private boolean inEnvironment;
	private EmbeddedObjectCollectionType collectionType;
	@CodeField
	private String columnCode;
	@CodeField
	private String environmentCode;
	private String genericParametersSubstitute;
	@CodeField
	private String latitudeCode;
	@CodeField
	private String longitudeCode;
	private List<Object> parametersNamesAndValues = new ArrayList<Object>();
	private boolean replicatedFlag;
	@CodeField
	private String replicationCode;
	@CodeField
	private String rowCode;
	@CodeField
	private String XCode;
	@CodeField
	private String YCode;
	@CodeField
	private String ZCode;
	private List<Object> statistics = new ArrayList<Object>();

	public String getAocReference() {
		return aocReference;
	}
	public void setAocReference(String aocReference) {
		this.aocReference = aocReference;
	}

	public List<Object> getParameterNamesAndValues() {
		return parameterNamesAndValues;
	}
	public void setParameterNamesAndValues(List<Object> parameterNamesAndValues) {
		this.parameterNamesAndValues = parameterNamesAndValues;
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

	public List<Object> getParametersNamesAndValues() {
		return parametersNamesAndValues;
	}
	public void setParametersNamesAndValues(List<Object> parametersNamesAndValues) {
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

	public List<Object> getStatistics() {
		return statistics;
	}
	public void setStatistics(List<Object> statistics) {
		this.statistics = statistics;
	}
}
