package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

public class Insert extends TableStatementElement {
	private String mappingList;

	public String getMappingList() {
		return mappingList;
	}
	public void setMappingList(String mappingList) {
		this.mappingList = mappingList;
	}
}
