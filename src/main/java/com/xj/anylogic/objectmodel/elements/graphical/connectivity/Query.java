/*
 * Table statement describing a query: its kind (SQL or table), SQL text, a run-at-startup flag, a
 * mapping flag with a mapping type, references to an embedded object and a collection, and ordered
 * column-to-property pairs. This class only stores the settings; it enforces no link between the
 * mapping flag, the mapping type and which reference is set.
 */
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import com.xj.anylogic.objectmodel.elements.references.CollectionReference;
import com.xj.anylogic.objectmodel.elements.references.EmbeddedObjectReference;
import com.xj.anylogic.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class Query extends TableStatementElement {
	/**
	 * Both references start null and are set independently of mappingType.
	 */
	private CollectionReference collectionReference;
	private EmbeddedObjectReference embeddedObjectReference;
	/**
	 * Both flags start false.
	 */
	private boolean executeOnStartup;
	private boolean mapping;
	/**
	 * Defaults are ACTIVE_OBJECT mapping and the SQL query type, with an empty SQL statement.
	 */
	private QueryMappingTypeEnum mappingType = QueryMappingTypeEnum.ACTIVE_OBJECT;
	private QueryTypeEnum queryType = QueryTypeEnum.SQL;
	private String sqlStatement = "";
	/**
	 * Final list that addMappingPair appends to in call order; the getter returns it live, not a
	 * copy.
	 */
	private final List<Pair<String, String>> mappingList = new ArrayList<Pair<String, String>>();

	public CollectionReference getCollectionReference() {
		return collectionReference;
	}
	public void setCollectionReference(CollectionReference collectionReference) {
		this.collectionReference = collectionReference;
	}

	public EmbeddedObjectReference getEmbeddedObjectReference() {
		return embeddedObjectReference;
	}
	public void setEmbeddedObjectReference(EmbeddedObjectReference embeddedObjectReference) {
		this.embeddedObjectReference = embeddedObjectReference;
	}

	public boolean isExecuteOnStartup() {
		return executeOnStartup;
	}
	public void setExecuteOnStartup(boolean executeOnStartup) {
		this.executeOnStartup = executeOnStartup;
	}

	public boolean isMapping() {
		return mapping;
	}
	public void setMapping(boolean mapping) {
		this.mapping = mapping;
	}

	public QueryMappingTypeEnum getMappingType() {
		return mappingType;
	}
	public void setMappingType(QueryMappingTypeEnum mappingType) {
		this.mappingType = mappingType;
	}

	public QueryTypeEnum getQueryType() {
		return queryType;
	}
	public void setQueryType(QueryTypeEnum queryType) {
		this.queryType = queryType;
	}

	public String getSqlStatement() {
		return sqlStatement;
	}
	public void setSqlStatement(String sqlStatement) {
		this.sqlStatement = sqlStatement;
	}

	/** The column-to-property pairs, in order (first: column, second: property). */
	public List<Pair<String, String>> getMappingList() {
		return mappingList;
	}

	public void addMappingPair(Pair<String, String> mapping) {
		mappingList.add(mapping);
	}
}
